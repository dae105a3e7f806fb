// Stand-in for BadgeView (q.rorbin.badgeview): not the real library; written from this app's callers.
// A badge on a target view: a number, a text, or a plain dot.
package q.rorbin.badgeview;

public interface Badge {

    /** 0 hides the badge, more than 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    /** An empty text shows a plain dot. */
    Badge setBadgeText(String badgeText);

    /** Gravity.* flags placing the badge on the target. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
