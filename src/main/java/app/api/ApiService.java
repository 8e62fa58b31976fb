package app.api;

import com.example.gn.model.Contact;
import com.example.gn.model.Course;
import com.example.gn.model.DangerousApp;
import com.example.gn.model.Location;
import com.example.gn.model.PhoneMenu;
import com.example.gn.model.UploadFile;
import com.example.gn.model.User;
import com.example.gn.model.UserResponse;
import com.lanmerix.baselib.net.ResultModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * <b>Description:接口类 <br>
 *     URL、参数格式要和服务器接口对应上<p>
 */
public interface ApiService {
    /** 根据手机号查询绑定的家长 */
    @POST("/api/user/findbindparent")
    Call<ResultModel<List<User>>> findBindParent(@Body RequestBody entity);

    /** 根据手机号查询绑定的小孩 */
    @POST("/api/user/findbindchild")
    Call<ResultModel<List<User>>> findBindChild(@Body RequestBody entity);

    /** 手机号绑定小孩 */
    @POST("/api/user/bindbyuserphone")
    Call<ResultModel<String>> bindByUserPhone(@Body RequestBody entity);

    /** 请求个推登录 */
    @POST("/api/user/getui_login")
    Call<ResultModel<UserResponse>> loginByGetui(@Body RequestBody entity);

    /** 验证码登录 */
    @POST("/api/user/loginbysmscode")
    Call<ResultModel<UserResponse>> loginBySmsCode(@Body RequestBody entity);

    /** 发送验证码 */
    @POST("/api/user/sendcode")
    Call<ResultModel<String>> sendCode(@Body RequestBody entity);

    /** 修改用户信息 */
    @POST("/api/user/changeuserinfo")
    Call<ResultModel<String>> changeUserInfo(@Body RequestBody entity);

    /** 修改昵称 */
    @POST("/api/user/changeusername")
    Call<ResultModel<String>> changeUserName(@Body RequestBody entity);

    /** 添加联系人 */
    @POST("/api/user/addContact")
    Call<ResultModel<String>> addContact(@Body RequestBody entity);

    /** 查询联系人 */
    @POST("/api/user/findContact")
    Call<ResultModel<List<Contact>>> findContacts(@Body RequestBody entity);

    /** 根据电话号码查询 */
    @POST("/api/commoncontact/findbyphone")
    Call<ResultModel<List<PhoneMenu>>> findPhoneContacts(@Body RequestBody entity);

    /** 删除联系人 */
    @POST("/api/user/deleteContact")
    Call<ResultModel<String>> deleteContact(@Body RequestBody entity);

    /** 上传文件 */
    @Multipart
    @POST("/api/file/add")
    Call<ResultModel<UploadFile>> uploadFile(@Part MultipartBody.Part file);

    /** 查询实时定位信息 */
    @POST("/api/location/get")
    Call<ResultModel<List<Location>>> getLocation(@Body RequestBody entity);

    /** 添加实时定位信息 */
    @POST("/api/location/add")
    Call<ResultModel<String>> addLocation(@Body RequestBody entity);

    /** 获取所有课程类型 */
    @POST("/api/coursetype/findAll")
    Call<ResultModel<List<Course>>> findAllCourseTypes();

    /** 根据课程ID获取课程条目 */
    @POST("/api/course/getCourseItemsByCourseId")
    Call<ResultModel<List<Course>>> getCourseItemsByCourseId(@Body RequestBody entity);

    /** 获取所有高危类型应用 */
    @POST("/api/app/findAll")
    Call<ResultModel<List<DangerousApp>>> findAllDangerousApps();

    /** 添加意见反馈 */
    @POST("/api/feedback/add")
    Call<ResultModel<String>> addFeedback(@Body RequestBody entity);

    /** 查询课程 */
    @POST("/api/course/findAll")
    Call<ResultModel<List<Course>>> findAllCourses(@Body RequestBody entity);
}
