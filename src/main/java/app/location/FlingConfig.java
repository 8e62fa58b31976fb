/*
 * Holds static fling-physics values shared by the whole process. Constructing an instance
 * overwrites physicalCoeff from that context's screen density; until one is built, physicalCoeff
 * keeps its default of zero.
 */
package app.location;

import android.content.Context;
import android.view.ViewConfiguration;

public final class FlingConfig {

    public static float physicalCoeff; //做减速的物理系数
    public static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));// 一个数值因子 计算fling速率和最大fling的范围
    public static float flingFriction = ViewConfiguration.getScrollFriction();// 摩擦

    public FlingConfig(Context context) {
        physicalCoeff = context.getResources().getDisplayMetrics().density
                * 160.0f
                * 386.0878f
                * 0.84f;               // look and feel tuning
    }
}
