/*
 * Declares the Retrofit endpoints of the teacher API; each method maps to one fixed path, and
 * every method but getClassList is a POST with a body serialized by the Gson converter. All but
 * four methods also take an Authorization header value per call, separate from the headers
 * CenterOnlineAPI adds through interceptors. Methods returning raw JsonObject bypass the response
 * adapter factories, while those typed BaseArrayResponse or BaseObjectResponse go through them and
 * fit CommonListCallback or CommonObjectCallback. Paths with or without a leading slash resolve to
 * the same URL here, because the base URL has only the root path.
 */
package vn.renlerio.centeronline.teacher.API;

import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.CommentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import vn.renlerio.centeronline.teacher.API.post.POSTChangePassForgot;
import vn.renlerio.centeronline.teacher.API.post.POSTForgot;
import vn.renlerio.centeronline.teacher.API.post.POSTLogin;
import vn.renlerio.centeronline.teacher.API.post.POSTUpdatePassword;
import vn.renlerio.centeronline.teacher.models.ApproveAbsentRequestPost;
import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.HomeWork;
import vn.renlerio.centeronline.teacher.models.HomeWorkPost;
import vn.renlerio.centeronline.teacher.models.HomeWorkStudent;
import vn.renlerio.centeronline.teacher.models.HomeworkDetail;
import vn.renlerio.centeronline.teacher.models.POSTAddSupport;
import vn.renlerio.centeronline.teacher.models.POSTComment;
import vn.renlerio.centeronline.teacher.models.POSTCreatePost;
import vn.renlerio.centeronline.teacher.models.POSTDeletPost;
import vn.renlerio.centeronline.teacher.models.POSTDeleteImage;
import vn.renlerio.centeronline.teacher.models.POSTEditPost;
import vn.renlerio.centeronline.teacher.models.POSTIdSupport;
import vn.renlerio.centeronline.teacher.models.POSTNewsDetail;
import vn.renlerio.centeronline.teacher.models.POSTNotifications;
import vn.renlerio.centeronline.teacher.models.POSTPostId;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.POSTTime;
import vn.renlerio.centeronline.teacher.models.POSTTimetableId;
import vn.renlerio.centeronline.teacher.models.POSTUpdateGrade;
import vn.renlerio.centeronline.teacher.models.POSTUpdateInformation;
import vn.renlerio.centeronline.teacher.models.POSTUpdateSupport;
import vn.renlerio.centeronline.teacher.models.POSTUploadImage;
import vn.renlerio.centeronline.teacher.models.PostAbsentId;
import vn.renlerio.centeronline.teacher.models.PostClassIdTimetableId;
import vn.renlerio.centeronline.teacher.models.PostLoadAbsent;
import vn.renlerio.centeronline.teacher.models.absent.AbsentRequest;
import vn.renlerio.centeronline.teacher.models.attendance.POSTAttendance;
import vn.renlerio.centeronline.teacher.models.attendance.POSTUpdateAttendance;
import vn.renlerio.centeronline.teacher.models.home.POSTHome;
import vn.renlerio.centeronline.teacher.models.notifications.POSTUpdateReadStatus;

public interface CenterOnlineServices {

    /**
     * One of the four methods with no Authorization parameter. Headers from CenterOnlineAPI's
     * interceptors still apply, and POSTLogin is also the body of logout.
     */
    @POST("/api/v3/teacher/login-v2")
    Call<JsonObject> login(@Body POSTLogin body);

    /**
     * Retrofit omits this header when the token argument is null rather than sending it empty; the
     * same holds for every Authorization parameter below.
     */
    @POST("/api/v3/teacher/dashboard-v2")
    Call<JsonObject> getDashboard(@Body POSTHome body, @Header("Authorization") String token);

    /**
     * The only GET here, so the request has no body and carries just this header besides the
     * interceptor headers.
     */
    @GET("/api/v3/teacher/class/index")
    Call<JsonObject> getClassList(@Header("Authorization") String token);

    /**
     * POSTTenantIdCourseId is shared by many endpoints, including class detail, assignments, the
     * student list, timetable/instead, the three behavior calls and posts, so changing that model
     * changes all of these requests.
     */
    @POST("/api/v3/teacher/timetable/index")
    Call<JsonObject> getTeachTimetable(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/user/change-password")
    Call<JsonObject> updatePassword(@Body POSTUpdatePassword body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/user/update-information")
    Call<JsonObject> updateInfomation(@Body POSTUpdateInformation body, @Header("Authorization") String token);

    /**
     * Sends the same POSTLogin body as login, plus the per-call token header.
     */
    @POST("/api/v3/teacher/logout")
    Call<JsonObject> logout(@Body POSTLogin body,@Header("Authorization") String token);

    /**
     * forgotpass, comfirmCode and changepass take no token parameter; the first two share the
     * POSTForgot body.
     */
    @POST("api/v3/teacher/forgot-password")
    Call<JsonObject> forgotpass(@Body POSTForgot body);

    @POST("api/v3/teacher/confirm-code")
    Call<JsonObject> comfirmCode(@Body POSTForgot body);

    @POST("api/v3/teacher/change-password")
    Call<JsonObject> changepass(@Body POSTChangePassForgot body);

    @POST("/api/v3/teacher/notification/index")
    Call<JsonObject> getNotifications(@Body POSTNotifications body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/notification/read")
    Call<JsonObject> getUpdateStatusRead(@Body POSTUpdateReadStatus body, @Header("Authorization") String token);

    /**
     * Takes PostClassIdTimetableId rather than the tenant/course body most class calls use.
     */
    @POST("/api/v3/teacher/daily-evaluation/index")
    Call<JsonObject> getDailyEvaluation(@Body PostClassIdTimetableId body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/support/create")
    Call<JsonObject> createSupportV2(@Body POSTAddSupport body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/class/detail")
    Call<JsonObject> getCourseInfo(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    /**
     * POSTTime is the body for both this list and getListSupportV2.
     */
    @POST("api/v3/teacher/announcement/index")
    Call<JsonObject> getNavNotification(@Body POSTTime body, @Header("Authorization") String token);

    @POST("api/v3/teacher/announcement/detail")
    Call<JsonObject> getNavNotificationDetail(@Body POSTNewsDetail body, @Header("Authorization") String token);

    @POST("api/v3/teacher/support/index")
    Call<JsonObject> getListSupportV2(@Body POSTTime body, @Header("Authorization") String token);

    /**
     * Body is POSTAttendance, while the two update calls below take POSTUpdateAttendance.
     */
    @POST("api/v3/teacher/daily-work/index")
    Call<JsonObject> getDailyWork(@Body POSTAttendance body, @Header("Authorization") String token);

    @POST("api/v3/teacher/assignment/indexv3")
    Call<JsonObject> getListAssignment(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    /**
     * Raw JsonObject body, so callers build the request fields by hand with no model class fixing
     * their names; the homework, comment and read-status calls below work the same way.
     */
    @POST("api/v3/teacher/assignment/detail")
    Call<JsonObject> getAssignmentDetail(@Body JsonObject body, @Header("Authorization") String token);

    @POST("api/v3/teacher/assignment/update")
    Call<JsonObject> updateAssignment(@Body POSTUpdateGrade body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/class/student/index")
    Call<JsonObject> getStudentList(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    /**
     * updateAttendance and updateAssessment send the same POSTUpdateAttendance body to different
     * paths.
     */
    @POST("/api/v3/teacher/daily-work/attendant/update")
    Call<JsonObject> updateAttendance(@Body POSTUpdateAttendance body, @Header("Authorization") String token);

    /**
     * Uses the api/teacher/v2 prefix instead of api/v3.
     */
    @POST("api/teacher/v2/daily-work/comment/update")
    Call<JsonObject> updateAssessment(@Body POSTUpdateAttendance body, @Header("Authorization") String token);

    /**
     * POSTIdSupport is the body for delete, detail and change-status alike.
     */
    @POST("api/v3/teacher/support/delete")
    Call<JsonObject> deleteSupportV2(@Body POSTIdSupport body, @Header("Authorization") String token);

    @POST("api/v3/teacher/timetable/instead")
    Call<JsonObject> getInsteadTeach(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/support/detail")
    Call<JsonObject> supportDetailV2(@Body POSTIdSupport body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/support/update")
    Call<JsonObject> updateSupportV2(@Body POSTUpdateSupport body, @Header("Authorization") String token);

    @POST("api/v3/teacher/support/change-status")
    Call<JsonObject> changeSupportStatus(@Body POSTIdSupport body, @Header("Authorization") String token);

    /**
     * The three behavior endpoints use the api/teacher/v2 prefix and all take
     * POSTTenantIdCourseId, including the save call.
     */
    @POST("api/teacher/v2/behavior/index")
    Call<JsonObject> getStudentBehavior(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    @POST("api/teacher/v2/behavior/load")
    Call<JsonObject> getBehavior(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    @POST("api/teacher/v2/behavior/save")
    Call<JsonObject> sendBehavior(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    /**
     * Image upload and image delete are separate calls from post create and update, each with its
     * own body model.
     */
    @POST("/api/v3/teacher/image/create")
    Call<JsonObject> uploadAnImage(@Body POSTUploadImage body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/post/index")
    Call<JsonObject> getPosts(@Body POSTTenantIdCourseId body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/post/detail")
    Call<JsonObject> getPostDetail(@Body POSTPostId body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/post/create")
    Call<JsonObject> createPost(@Body POSTCreatePost body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/post/update")
    Call<JsonObject> updatePost(@Body POSTEditPost body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/post/delete")
    Call<JsonObject> deletePost(@Body POSTDeletPost body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/image/delete")
    Call<JsonObject> deleteImages(@Body POSTDeleteImage body, @Header("Authorization") String token);

    /**
     * Path is under /api/v2/support, outside the teacher prefix used by the other calls.
     */
    @POST("/api/v2/support/save-comment")
    Call<JsonObject> sentComment(@Body POSTComment body, @Header("Authorization") String token);
    /**
     * Takes POSTTimetableId, a different body from the timetable index call.
     */
    @POST("api/v3/teacher/timetable/detail")
    Call<JsonObject> getTimetableDetail(@Body POSTTimetableId body, @Header("Authorization") String token);

    /**
     * Typed response: parsed through ApiListTypeAdapterFactory and suited to
     * CommonListCallback<HomeWork>.
     */
    @POST("api/v3/teacher/return_homework/index")
    Call<BaseArrayResponse<HomeWork>> getHomeWorkList(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * BaseObjectResponse results are parsed through ApiObjectTypeAdapterFactory and suit
     * CommonObjectCallback with the named data type.
     */
    @POST("api/v3/teacher/return_homework/student_in_timetable")
    Call<BaseObjectResponse<HomeworkDetail>> getHomeWorkStudents(@Body JsonObject jsonObject, @Header("Authorization") String token);

    @POST("/api/v3/teacher/return_homework/detail")
    Call<BaseObjectResponse<HomeWorkStudent>> getHomeworkComment(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * Returns raw JsonObject, unlike the typed homework calls around it, so neither the adapter
     * factory nor the common callback status check applies.
     */
    @POST("api/v3/teacher/return_homework/save_mark")
    Call<JsonObject> saveMark(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * Takes the typed HomeWorkPost body rather than a raw JsonObject.
     */
    @POST("api/v3/teacher/timetable/update_homework")
    Call<BaseObjectResponse<HomeworkDetail>> updateHomeWork(@Body HomeWorkPost body,@Header("Authorization") String token);

    /**
     * The data type CommentResponse is imported from the com.pr.commentmodule package rather than
     * this app's models.
     */
    @POST("/api/v3/teacher/comment/index")
    Call<BaseObjectResponse<CommentResponse>> getCommentIndex(@Body JsonObject jsonObject, @Header("Authorization") String token);


    @POST("/api/v3/teacher/absent/detail")
    Call<BaseObjectResponse<AbsentRequest>> getAbsentDetail(@Body PostAbsentId absentId, @Header("Authorization") String token);
    /**
     * BaseObjectResponse<JsonObject> leaves the data untyped while still getting the status and
     * errorBody handling; updateAnnouncementRead below works the same way.
     */
    @POST("/api/v3/teacher/absent/change")
    Call<BaseObjectResponse<JsonObject>> updateAbsent(@Body ApproveAbsentRequestPost body, @Header("Authorization") String token);


    /**
     * The absent list returns raw JsonObject, unlike the typed absent detail and change calls.
     */
    @POST("/api/v3/teacher/absent/index")
    Call<JsonObject> getAbsents(@Body PostLoadAbsent body, @Header("Authorization") String token);

    @POST("/api/v3/teacher/announcement/update_is_read")
    Call<BaseObjectResponse<JsonObject>> updateAnnouncementRead(@Body JsonObject jsonObject,@Header("Authorization") String token);


}
