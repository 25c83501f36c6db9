/*
 * Marker type for a subscription handed to a subscriber's onSubscribe; it declares no methods.
 */
package com;

public interface SubscriptionInfo {
}
