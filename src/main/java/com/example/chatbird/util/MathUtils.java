/*
 * Float helpers: a scale-up clamped to 1, a scale-down clamped to [0, 1], two-decimal rounding,
 * display formatting and an int-parse check.
 */
package com.example.chatbird.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class MathUtils {
    /**
     * 将参数乘以系数，结果不超过1。
     */
    public static float accelerate(float param, float factor) {
        // Only the upper bound is clamped: 0.4 × 3 = 1.2 becomes 1, but a negative product is
        // returned as it is.
        return Math.min(factor * param, 1);
    }

    /**
     * 将参数除以系数，结果限制在0到1之间。
     *
     * <p>系数为0时原样返回参数，参数为1时返回1。</p>
     */
    public static float decelerate(float param, float factor) {
        // A zero factor returns param unchanged and unclamped, which avoids dividing by zero.
        if (factor == 0.0f) {
            return param;
        }
        if (param == 1.0f) {
            return 1.0f;
        }

        // For example 0.5 / 2 = 0.25, 0.8 / 0.5 = 1.6 becomes 1, and a negative quotient becomes
        // 0.
        return Math.max(Math.min(param / factor, 1.0f), 0.0f);
    }


    // 保留两位小数
    public static float formatFloat(float value) {
        // Building from Float.toString rounds the printed decimal rather than the binary value, so
        // 1.005f gives 1.01 under HALF_UP; the result is then the nearest float.
        BigDecimal bd = new BigDecimal(Float.toString(value));
        bd = bd.setScale(2,RoundingMode.HALF_UP);
        return bd.floatValue();
    }

    /**
     * 将值格式化。将float类型的值转为string类型
     *
     * @param value 待格式化的值
     * @return 格式化后的结果，整数不带小数，如 value=3.0, 返回3；否则保留一位小数
     */
    public static String formatNumber(float value) {
        String formatString;
        // Whole values print with no decimals (3.0 gives "3"); others keep one decimal (3.14 gives
        // "3.1"). Locale.US keeps '.' as the separator. Values beyond int range fail this test
        // because the cast saturates, so they print with ".0".
        if (value == (int) value) {
            formatString = String.format(Locale.US, "%d", (long) value);

        } else {
            formatString = String.format(Locale.US, "%.1f", value);
        }

        return formatString;
    }

    public static boolean isInteger(String numStr) {
        if (numStr == null) {
            return false;
        }
        try {
            // Accepts an optional sign and decimal digits within int range; "3.0", " 3" and
            // "2147483648" all return false.
            Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }
}
