/*
 * Result callback: onFinish gets the response text; onError reports failure.
 */
package whut.d9lab.survey.util;

public interface HttpCallbackListener {

    void onFinish(String response);

    void onError();

}
