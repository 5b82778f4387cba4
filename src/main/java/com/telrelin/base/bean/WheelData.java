/*
 * Abstract base whose subclasses each supply one string through getData.
 */
package com.telrelin.base.bean;

public abstract class WheelData {
    public abstract String getData();
}
