package whut.d9lab.survey.application;

/**
 * 存放请求的URL
 */
public class URLs {
	//服务器地址：系统属性survey.host，默认203.0.113.10
	private static final String HOST = System.getProperty("survey.host", "203.0.113.10");
	//登录
	public static String URL_LOGIN="http://" + HOST + ":8080/login/login";
	//获取问卷列表
	public final static String GET_SURVEYLIST = "http://" + HOST + ":8080/qnAllocation/getQnAndQuestionByUserId";
	//获取问卷详情
	public static String URL_QUESTIONDETAIL="http://" + HOST + ":8080/QnAndQues/getQnAndQuestion";
	//修改密码
	public static final String URL_CHANGEPSW = "http://" + HOST + ":8080/login/modifyPWD";
	//提交问卷
	public static final String URL_COMMIT = "http://" + HOST + ":8080/qnResult/addQnResult";
	//获取问卷答案
	public static String URL_GETANSWER="http://" + HOST + ":8080/qnResult/getQnResult";
	//获取所有人员
	public static String URL_GETDepartmentAll = "http://" + HOST + "/user/getUserPageListOfLeader";
}
