/*
 * Builds the whole bar in code as a vertical stack: a status-bar spacer, a 48 dp row and a divider
 * line. The row has a fixed 80 dp left slot, a centre column that takes the rest of the width and
 * an 80 dp right slot that collects actions. The setters only change views the constructor already
 * made, so they can be called in any order after construction.
 */
package whut.d9lab.survey.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：左边返回，中间标题和副标题，右边动作按钮，底部分隔线
 */
public class TitleBar extends LinearLayout {
    private final View mStatusBar;
    private final TextView mLeftText;
    private final TextView mTitleText;
    private final TextView mSubTitleText;
    private final LinearLayout mRightLayout;
    private final View mDivider;
    private int mActionTextColor;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mStatusBar = new View(context);
        mStatusBar.setVisibility(GONE);
        // The spacer gets the status bar height at once but stays GONE until setImmersive(true),
        // so by default it takes no space.
        addView(mStatusBar, new LayoutParams(LayoutParams.MATCH_PARENT, getStatusBarHeight()));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(dp(8), 0, dp(8), 0);
        // The left slot is a single TextView. An icon from setLeftImageResource and text from
        // setLeftText appear side by side in it and share one click listener.
        bar.addView(mLeftText, new LayoutParams(dp(80), LayoutParams.MATCH_PARENT));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 lets the centre fill whatever the two 80 dp sides leave, and
        // because the sides are equal the title stays centred.
        bar.addView(center, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A single line keeps a long title inside the fixed 48 dp row.
        mTitleText.setSingleLine();
        center.addView(mTitleText);
        mSubTitleText = new TextView(context);
        mSubTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubTitleText.setVisibility(GONE);
        center.addView(mSubTitleText);

        mRightLayout = new LinearLayout(context);
        // Right gravity packs the actions against the right edge, and each addAction appends after
        // the ones already there.
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        bar.addView(mRightLayout, new LayoutParams(dp(80), LayoutParams.MATCH_PARENT));

        mDivider = new View(context);
        // The height of 1 is in pixels, not dp, so the line is one pixel on every screen. A new
        // View has no background, so the line stays invisible until setDividerColor gives it a
        // colour.
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /** 沉浸式：在标题栏上方留出状态栏的高度 */
    public void setImmersive(boolean immersive) {
        mStatusBar.setVisibility(immersive ? VISIBLE : GONE);
    }

    public void setLeftImageResource(int resId) {
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setSubTitleColor(int color) {
        mSubTitleText.setTextColor(color);
    }

    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
    }

    /** 文字动作的颜色 */
    public void setActionTextColor(int color) {
        mActionTextColor = color;
    }

    /** 在右边加一个动作，返回显示它的控件 */
    public View addAction(final ImageAction action) {
        // Every call adds a new ImageView and nothing removes one, so adding the same action twice
        // shows two buttons. A click hands the clicked view to performAction.
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.mDrawable);
        view.setPadding(dp(8), 0, dp(8), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        mRightLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.5, dp(8) is 12
        // and dp(48) is 72; at density 1.33, dp(48) is 63.84 + 0.5, which truncates to 64.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getStatusBarHeight() {
        // The platform's own resources hold this dimen. If it is not found, id is 0 and 24 dp is
        // used instead.
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dp(24);
    }

    /** 显示图片的动作 */
    public static abstract class ImageAction {
        /**
         * This is the drawable resource that addAction shows. The field is final, so an action
         * keeps the same image.
         */
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        public abstract void performAction(View view);
    }
}
