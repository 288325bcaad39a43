package whut.d9lab.survey.entity;

import java.io.Serializable;

/**
 * 已完成问卷实体 类
 */
public class SurveyDoneEntity implements Serializable{
}
