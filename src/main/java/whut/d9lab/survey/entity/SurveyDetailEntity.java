/*
 * Carries one survey question as plain serializable fields: its type and text, nine option texts
 * and the survey's opening and closing words. No accessor checks or converts a value, and any
 * field never set stays null.
 */
package whut.d9lab.survey.entity;

import java.io.Serializable;

/**
 * 问卷中的一道题：题型、题目、选项A-I，以及问卷的开头语和结束语
 */
public class SurveyDetailEntity implements Serializable {
    private String quesType;
    private String description;
    private String itemA;
    private String itemB;
    private String itemC;
    private String itemD;
    private String itemE;
    private String itemF;
    private String itemG;
    private String itemH;
    private String itemI;
    /**
     * These texts belong to the whole survey but sit on each question object, and nothing here
     * keeps them equal across questions.
     */
    private String header;
    private String footer;

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemA() {
        return itemA;
    }

    public void setItemA(String itemA) {
        this.itemA = itemA;
    }

    public String getItemB() {
        return itemB;
    }

    public void setItemB(String itemB) {
        this.itemB = itemB;
    }

    public String getItemC() {
        return itemC;
    }

    public void setItemC(String itemC) {
        this.itemC = itemC;
    }

    public String getItemD() {
        return itemD;
    }

    public void setItemD(String itemD) {
        this.itemD = itemD;
    }

    public String getItemE() {
        return itemE;
    }

    public void setItemE(String itemE) {
        this.itemE = itemE;
    }

    public String getItemF() {
        return itemF;
    }

    public void setItemF(String itemF) {
        this.itemF = itemF;
    }

    public String getItemG() {
        return itemG;
    }

    public void setItemG(String itemG) {
        this.itemG = itemG;
    }

    public String getItemH() {
        return itemH;
    }

    public void setItemH(String itemH) {
        this.itemH = itemH;
    }

    public String getItemI() {
        return itemI;
    }

    public void setItemI(String itemI) {
        this.itemI = itemI;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
