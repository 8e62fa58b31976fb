/*
 * Stand-in for gzuliyujiang's WheelView (not served by any registry): how a wheel shows its items.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
