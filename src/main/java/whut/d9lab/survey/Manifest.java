/*
 * Exposes one app-defined permission name as a compile-time string constant.
 */
package whut.d9lab.survey;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE="whut.d9lab.survey.permission.JPUSH_MESSAGE";
    }
}
