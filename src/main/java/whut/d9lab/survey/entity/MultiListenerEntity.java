/*
 * Pairs one option's text with the CompoundButton checked listener meant for its box, so both
 * travel together in one object.
 */
package whut.d9lab.survey.entity;

import android.widget.CompoundButton;

/**
 * 多选题一个选项的内容和它的勾选监听
 */
public class MultiListenerEntity {
    private String s;
    private CompoundButton.OnCheckedChangeListener listener;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public CompoundButton.OnCheckedChangeListener getListener() {
        return listener;
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
