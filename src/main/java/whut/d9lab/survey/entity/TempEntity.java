/*
 * Holds one option of a completed survey: its text and whether it was chosen. A new instance
 * starts unchecked, with null content.
 */
package whut.d9lab.survey.entity;

/**
 * 已完成问卷中一个选项：是否选中和选项内容
 */
public class TempEntity {
    private boolean checked;
    private String content;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
