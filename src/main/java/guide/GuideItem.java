package guide;

import java.io.Serializable;

/**
 * One page of the onboarding guide: its picture, its description image (0 for none) and text, and
 * whether it is the last page that leads on to the circle. GuidFragment gets it as an argument.
 */
public class GuideItem implements Serializable {
    private int drawableId;
    private int describeImgId;
    private String describeText;
    private boolean toCircle;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDescribeImgId() {
        return describeImgId;
    }

    public void setDescribeImgId(int describeImgId) {
        this.describeImgId = describeImgId;
    }

    public String getDescribeText() {
        return describeText;
    }

    public void setDescribeText(String describeText) {
        this.describeText = describeText;
    }

    public boolean isToCircle() {
        return toCircle;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }
}
