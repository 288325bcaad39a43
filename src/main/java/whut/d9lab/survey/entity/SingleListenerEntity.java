/*
 * Pairs a question number with the RadioGroup listener meant for that question's group, so both
 * travel together.
 */
package whut.d9lab.survey.entity;

import android.widget.RadioGroup;

/**
 * 单选题的题号和它的单选组监听
 */
public class SingleListenerEntity {
    private int num;
    private RadioGroup.OnCheckedChangeListener listener;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public RadioGroup.OnCheckedChangeListener getListener() {
        return listener;
    }

    public void setListener(RadioGroup.OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
