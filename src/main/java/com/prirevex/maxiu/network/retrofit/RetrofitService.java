/*
 * Retrofit declaration of the app's backend API. Each method maps to one HTTP endpoint and returns
 * an RxJava Observable of baseBean, the type ServerResultFunction accepts. Account calls send
 * form-encoded bodies. Calls that take an authentication argument send it as a header of that
 * name. Many POSTs carry their parameters in the URL query string rather than a body. Identifiers
 * such as member, article and comment ids are embedded as path segments, and paged lists take the
 * page number as the last segment.
 */
package com.prirevex.maxiu.network.retrofit;

import com.prirevex.maxiu.entity.base.baseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Endpoints without an authentication argument send no such header: code, register,
 * forgetPassword, login, start, about, tel, getIndexBannerList, getProtocol and one
 * getArticleListPage overload.
 */
public interface RetrofitService {
    /**
     * When used as the Retrofit base URL, its lack of a path means endpoints with and without a
     * leading slash resolve against the same host root.
     */
    String BASE_URL = "https://www.marxiu.com";

    /**
     * Both placeholders are filled from the arguments. The int type becomes its decimal text, and
     * the phone string is URL-encoded as a single path segment.
     */
    @GET("api/v1/code/{type}/{phone}")
    Observable<baseBean> code(
            @Path("type") int type,
            @Path("phone") String phone);

    /**
     * FormUrlEncoded with FieldMap sends every map entry as an application/x-www-form-urlencoded
     * body field. Retrofit throws while building the request if the map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("api/v1/member/register")
    Observable<baseBean> register(
            @FieldMap Map<String, Object> stringMap);
    /**
     * Same form-body shape as register, with no authentication header.
     */
    @FormUrlEncoded
    @POST("api/v1/member/forgetPassword")
    Observable<baseBean> forgetPassword(
            @FieldMap Map<String, Object> stringMap);
    /**
     * Form-encoded and sent without a header, so it can be called before any token is held.
     */
    @FormUrlEncoded
    @POST("api/v1/member/login")
    Observable<baseBean> login(
            @FieldMap Map<String, Object> stringMap);
    /**
     * With no body annotation, the map entries go into the URL query string and the POST body is
     * empty. Retrofit leaves the header out when its value is null.
     */
    @POST("api/v1/member/update")
    Observable<baseBean> member(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);
    /**
     * Parameterless GET, like about and tel below; nothing but the fixed path is sent.
     */
    @GET("api/v1/start")
    Observable<baseBean> start();
    @GET("api/v1/about/about")
    Observable<baseBean> about();
    @GET("api/v1/about/tel")
    Observable<baseBean> tel();

    /**
     * Feedback travels as query parameters, not a form body, alongside the authentication header.
     */
    @POST("api/v1/feedback")
    Observable<baseBean> feedback(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);


    /**
     * Multipart request whose only part is the prebuilt MultipartBody.Part, so the part name and
     * content type come from how the caller built it. memberId and type are both path segments.
     */
    @Multipart
    @POST("/api/v1/plupload/{memberId}/{type}")
    Observable<baseBean> plupload(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("type")String pathtype,@Part MultipartBody.Part file);

    @GET("/api/v1/index/getIndexBannerList")
    Observable<baseBean> getIndexBannerList();

    /**
     * Two overloads hit the same endpoint. This one adds the authentication header, while the
     * map-only overload below sends none.
     */
    @POST("/api/v1/index/getArticleListPage")
    Observable<baseBean> getArticleListPage(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);
    //登录前请求用这个
    @POST("/api/v1/index/getArticleListPage")
    Observable<baseBean> getArticleListPage(
            @QueryMap Map<String, Object> stringMap);

    @GET("/api/v1/article/getArticleDetail/{articleNo}/{memberId}")
    Observable<baseBean> getArticleDetail( @Header("authentication") String authentication,
            @Path("articleNo") String articleNo,
            @Path("memberId") String memberId);

    /**
     * The URL placeholder is articleId, filled from the parameter named articleNo. Retrofit
     * matches on the annotation value, not the Java name.
     */
    @GET("/api/v1/article/getArticleDetailStatus/{articleId}/{memberId}")
    Observable<baseBean> getArticleDetailStatus(
            @Header("authentication") String authentication,
            @Path("articleId") String articleNo,
            @Path("memberId") String memberId
    );

    /**
     * The page is the last path segment. For example, article a1, member m1 and page 2 yield
     * /api/v1/article/getArticleCommenetPage/a1/m1/2.
     */
    @GET("/api/v1/article/getArticleCommenetPage/{articleId}/{memberId}/{page}")
    Observable<baseBean> getArticleCommenetPage(  @Header("authentication") String authentication,@Path("articleId") String articleId,
            @Path("memberId") String memberId,
            @Path("page") int page);
    /**
     * Same paging shape as the article comment page, keyed by a comment id instead of an article
     * id.
     */
    @GET("/api/v1/article/getArticleCommenetDetailPage/{commentId}/{memberId}/{page}")
    Observable<baseBean> getArticleCommenetDetailPage(
            @Header("authentication") String authentication,
            @Path("commentId") String commentId,
            @Path("memberId") String memberId,
            @Path("page") int page);

    /**
     * The comment parameters go in the query string, and Retrofit URL-encodes each key and value.
     */
    @POST("/api/v1/article/addCommentArticle")
    Observable<baseBean> addCommentArticle( @Header("authentication") String authentication,
                                            @QueryMap Map<String, Object> stringMap);

    /**
     * Liking shares its shape with the two forward calls below: an authentication header plus
     * query parameters and an empty body.
     */
    @POST("/api/v1/article/addLikeArticle")
    Observable<baseBean> addLikeArticle(      @Header("authentication") String authentication,
                                       @QueryMap Map<String, Object> stringMap);
    //转发
    @POST("/api/v1/article/addForwardArticle")
    Observable<baseBean> addForwardArticle(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);
    //转发到动态
    @POST("/api/v1/article/forwardToMyArticle")
    Observable<baseBean> forwardToMyArticle(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);

    /**
     * Unlike publisDynamic below, this sends the map as a form-encoded body, so its entries do not
     * appear in the URL.
     */
    @POST("/api/v1/article/publisArticle")
    @FormUrlEncoded
    Observable<baseBean> publisArticle(
            @Header("authentication") String authentication,
            @FieldMap Map<String, Object> map);

    //发表动态
    @POST("/api/v1/article/publisDynamic")
    Observable<baseBean> publisDynamic(@Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);

    /**
     * Dynamic comments page by article id alone, with no member id segment.
     */
    @GET("/api/v1/article/getDynamicCommentListPage/{articleId}/{page}")
    Observable<baseBean> getDynamicCommentListPage(
            @Header("authentication") String authentication,
            @Path("articleId") String articleId,
            @Path("page") int page);
    /**
     * Deletion here is a POST carrying query parameters, not an HTTP DELETE.
     */
    @POST("api/v1/article/del")
    Observable<baseBean> del(@Header("authentication") String authentication,
            @QueryMap Map<String, Object> stringMap);
    /**
     * A GET with QueryMap turns every map entry into a query parameter, and Retrofit throws on a
     * null value in the map.
     */
    @GET("/api/v1/article/getDynamicListPage")
    Observable<baseBean> getDynamicListPage(@Header("authentication") String authentication,
                                            @QueryMap Map<String, Object> stringMap);



    //添加收藏
    @POST("api/v1/collect/add")
    Observable<baseBean> addCollect(  @Header("authentication") String authentication, @QueryMap Map<String, Object> params);

    //获取收藏列表
    @GET("api/v1/collect/getList/{memberId}/{current}")
    Observable<baseBean> getCollectList(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("current") int current);

    //删除收藏
    @DELETE("api/v1/collect")
    Observable<baseBean> deleteCollect(      @Header("authentication") String authentication,     @QueryMap Map<String, Object> params);

    //删除浏览
    @DELETE("api/v1/browse/{id}")
    Observable<baseBean> deleteBrowse(
            @Header("authentication") String authentication,
            @Path("id") int id);

    //清空所有浏览
    @DELETE("api/v1/browse/all/{memberId}")
    Observable<baseBean> deleteAllBrowse(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);

    //获取浏览列表
    @GET("api/v1/browse/getList/{memberId}/{current}")
    Observable<baseBean> getBrowseList(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("current") int current);

    //获取粉丝数据
    @GET("api/v1/acFollowRecord/getFollowNm/{memberId}")
    Observable<baseBean> getFollowNm(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);

    //关注列表
    @POST("api/v1/acFollowRecord/getFollowOrFans")
    Observable<baseBean> getFollowOrFans(     @Header("authentication") String authentication,     @QueryMap Map<String, Object> params);

    //关注
    @POST("/api/v1/acFollowRecord/follow")
    Observable<baseBean> acFollowRecord(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);

    /**
     * Reads a count for one member; the memberId string is URL-encoded into the path.
     */
    @GET("api/v1/ac-like-record/getGiveNum/{memberId}")
    Observable<baseBean> getGiveNum(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);

    /**
     * Same shape as getGiveNum but under the acFollowRecord route.
     */
    @GET("api/v1/acFollowRecord/getConcernedNum/{memberId}")
    Observable<baseBean> getConcernedNum(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);

    //获取协议
    @GET("/api/v1/protocol/getProtocol/{code}")
    Observable<baseBean> getProtocol(@Path("code") String code);


    //获取是否是好友关系
    @GET("api/v1/message/getIsFriend/{memberId1}/{memberId2}")
    Observable<baseBean> getIsFriend(
            @Header("authentication") String authentication,
            @Path("memberId1") String selfMemberId,
            @Path("memberId2") String otherMemberId);
    /**
     * Despite the similar name, this calls the isFollow endpoint, not getIsFriend. The two ids go
     * into the path in self-then-other order.
     */
    @GET("/api/v1/message/isFollow/{selfMemberId}/{otherMemberId}")
    Observable<baseBean> getIsFriend2(
            @Header("authentication") String authentication,
            @Path("selfMemberId") String selfMemberId,
            @Path("otherMemberId") String otherMemberId);

    //获取系统消息
    @GET("/api/v1/message/getSystemMessage/{memberId}/{type}/{page}")
    Observable<baseBean> getSystemMessage(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("type") int type,
            @Path("page") int page);

    //会话列表
    @POST("/api/v1/message/getConversationList")
    Observable<baseBean> getConversationList(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);
    //会话列表朋友
    @POST("/api/v1/message/getConversationFriendList")
    Observable<baseBean> getConversationFriendList(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);

    //文章搜索分页列表
    @POST("/api/v1/article/getArticleListSearchPage")
    Observable<baseBean> getArticleListSearchPage(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);
    //搜索
    @GET("/api/v1/message/searchMemberList/{keyword}/{page}")
    Observable<baseBean> searchMemberList(@Header("authentication") String authentication,
            @Path("keyword") String keyword,
            @Path("page") int page);

    //添加好友
    @POST("/api/v1/message/addFriends")
    Observable<baseBean> addFriends(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);

    //删除会话列表
    @DELETE("/api/v1/message/delSessoin/{selfMemberId}/{otherMemberId}")
    Observable<baseBean> delSessoin(@Header("authentication") String authentication,
            @Path("selfMemberId")  String memberId1,
            @Path("otherMemberId")  String memberId2);
    /**
     * The message parameters travel in the query string of a POST whose body is empty.
     */
    @POST("/api/v1/message/sendMessage")
    Observable<baseBean> sendMessage(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);

    //获取搜索历史
    @GET("/api/v1/article/getHistorySearch/{memberId}")
   Observable<baseBean> getHistorySearch(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);

    //清除全部搜索历史
    @POST("/api/v1/article/clearHistorySearch")
    Observable<baseBean> clearHistorySearch(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);
    //我的好友
    @GET("/api/v1/message/getMyFriendsList/{memberId}")
    Observable<baseBean> getMyFriendsList(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);
    //消息首页数据
    @GET("/api/v1/message/getNoticeCount/{memberId}")
    Observable<baseBean> getNoticeCount(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId);
    //修改好友备注
    @POST("/api/v1/message/updateFriendRemark")
    Observable<baseBean> updateFriendRemark( @Header("authentication") String authentication,
                                           @QueryMap Map<String, Object> params);


    //文章评论消息列表
    @GET("/api/v1/message/getMyCommentListPage/{memberId}/{page}")
    Observable<baseBean> getMyCommentListPage(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("page") int page);
    //好友评论列表
    @GET("/api/v1/message/getContractCommentListPage/{memberId}/{page}")
    Observable<baseBean> getContractCommentListPage(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("page") int page);
    /**
     * Paged like the comment message lists above: member id first, then page number.
     */
    @GET("/api/v1/message/getMyLikePage/{memberId}/{page}")
    Observable<baseBean> getMyLikePage(
            @Header("authentication") String authentication,
            @Path("memberId") String memberId,
            @Path("page") int page);
    //消息删除好友
    @DELETE("/api/v1/message/delFriend/{selfMemberId}/{otherMemberId}")
    Observable<baseBean> delFriend(@Header("authentication") String authentication,
                                     @Path("selfMemberId")  String memberId1,
                                     @Path("otherMemberId")  String memberId2);

    /**
     * Parameters go in the query string with an empty body, the same pattern as sendMessage.
     */
    @POST("/api/v1/message/clearNoticeNum")
    Observable<baseBean> clearNoticeNum(
            @Header("authentication") String authentication,
            @QueryMap Map<String, Object> params);


}
