/*
 * A serializable pair of question id and answer string, read and written through plain accessors
 * that do no checks.
 */
package whut.d9lab.survey.entity;

import java.io.Serializable;

/**
 * 一道题的答案：题号和所选字母（多选连写）或问答内容
 */
public class Answer implements Serializable {
    private int id;
    private String answer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
