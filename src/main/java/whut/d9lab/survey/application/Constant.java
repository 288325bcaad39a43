/*
 * Holds an app-wide login endpoint constant under one static name.
 */
package whut.d9lab.survey.application;

public class Constant {
	// 登录接口
	public final static String URL_LOGIN = "";

	
}
