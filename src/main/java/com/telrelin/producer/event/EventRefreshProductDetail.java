/*
 * Immutable event carrying a product id, stored unchecked at construction and returned unchanged.
 */
package com.telrelin.producer.event;

public class EventRefreshProductDetail {
    private final int productId;

    public EventRefreshProductDetail(int productId) {
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }
}
