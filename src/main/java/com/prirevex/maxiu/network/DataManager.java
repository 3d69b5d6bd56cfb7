/*
 * Wraps the app's RetrofitService so screens make server calls through a single object. Each
 * method forwards its arguments to the service method of the same name and returns the service's
 * Observable untouched. Methods that need authentication add the token imported from MyApp, and
 * many also add the static MEMBERID, so callers never pass the current user's identity themselves.
 * Login, registration, password reset, verification code, startup, banner, contact, about and
 * protocol calls send no token. Nothing here subscribes or chooses threads; callers subscribe and
 * can add the result to BaseFragment's compositeDisposable.
 */
package com.prirevex.maxiu.network;

import android.content.Context;

import com.prirevex.maxiu.network.retrofit.RetrofitHelper;
import com.prirevex.maxiu.network.retrofit.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import static com.prirevex.maxiu.MyApp.MEMBERID;
import static com.prirevex.maxiu.MyApp.token;

/**
 * Return types are raw Observables, so callers cast or interpret the emitted items themselves.
 */
public class DataManager {

    /**
     * Set once in the constructor and used by every request method.
     */
    private RetrofitService mRetrofitService;

    public DataManager(Context context) {
        // Uses the supplied Context only to get the service; BaseFragment passes its host
        // activity.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();

    }

    /*获取咨询列表*/
    public Observable getArticleListPage(Map<String, Object> map) {
        // Same service method name as getArticleListPageToken, but this overload sends no token.
        return mRetrofitService.getArticleListPage(map);
    }

    /*获取咨询列表*/
    public Observable getArticleListPageToken(Map<String, Object> map) {
        // Differs from getArticleListPage only in sending the token, for callers who want a
        // logged-in result.
        return mRetrofitService.getArticleListPage(token, map);
    }

    /*给咨询点赞*/
    public Observable addLikeArticle(Map<String, Object> map) {
        // Like most calls taking a map, the caller fills it, usually starting from
        // HttpRequest.getRequest(); only the token is added here.
        return mRetrofitService.addLikeArticle(token, map);
    }

    /*转发到我的咨询*/
    public Observable forwardToMyArticle(Map<String, Object> map) {
        return mRetrofitService.forwardToMyArticle(token, map);
    }

    /*咨询评论回复*/
    public Observable addForwardArticle(Map<String, Object> map) {
        return mRetrofitService.addForwardArticle(token, map);
    }

    /*添加好友*/
    public Observable addFriends(Map<String, Object> map) {
        return mRetrofitService.addFriends(token, map);
    }

    /*关注/取消关注*/
    public Observable acFollowRecord(Map<String, Object> map) {
        return mRetrofitService.acFollowRecord(token, map);
    }

    /*收藏*/
    public Observable addCollect(Map<String, Object> map) {
        return mRetrofitService.addCollect(token, map);
    }

    /*将未读消息设为已读*/
    public Observable clearNoticeNum(Map<String, Object> map) {
        return mRetrofitService.clearNoticeNum(token, map);
    }

    /*删除收藏*/
    public Observable deleteCollect(Map<String, Object> map) {
        return mRetrofitService.deleteCollect(token, map);
    }

    /*清除所有历史搜索*/
    public Observable clearHistorySearch(Map<String, Object> map) {
        return mRetrofitService.clearHistorySearch(token, map);
    }

    /*评论*/
    public Observable addCommentArticle(Map<String, Object> map) {
        return mRetrofitService.addCommentArticle(token, map);
    }

    /*搜索*/
    public Observable getArticleListSearchPage(Map<String, Object> map) {
        return mRetrofitService.getArticleListSearchPage(token, map);
    }

    /*登录*/
    public Observable login(Map<String, Object> map) {
        // Login, register and forgetPassword send no token, because the user may not have one yet.
        return mRetrofitService.login(map);
    }

    /*注册*/
    public Observable register(Map<String, Object> map) {
        return mRetrofitService.register(map);
    }

    /*忘记密码*/
    public Observable forgetPassword(Map<String, Object> map) {
        return mRetrofitService.forgetPassword(map);
    }

    /*意见反馈*/
    public Observable feedback(Map<String, Object> map) {
        return mRetrofitService.feedback(token, map);
    }

    /*个人资料*/
    public Observable member(Map<String, Object> map) {
        return mRetrofitService.member(token, map);
    }

    /*联系客服*/
    public Observable tel() {
        // tel, start, getIndexBannerList and about take no arguments and send no token.
        return mRetrofitService.tel();
    }

    /*启动页数据*/
    public Observable start() {
        return mRetrofitService.start();
    }

    /*发布动态*/
    public Observable publisDynamic(Map<String, Object> map) {
        return mRetrofitService.publisDynamic(token, map);
    }

    /*更新好友备注*/
    public Observable updateFriendRemark(Map<String, Object> map) {
        return mRetrofitService.updateFriendRemark(token, map);
    }

    /*获取我的关注 或粉丝*/
    public Observable getFollowOrFans(Map<String, Object> map) {
        return mRetrofitService.getFollowOrFans(token, map);
    }

    /*获取聊天会话列表*/
    public Observable getConversationList(Map<String, Object> map) {
        return mRetrofitService.getConversationList(token, map);
    }

    /*发送消息*/
    public Observable sendMessage(Map<String, Object> map) {
        return mRetrofitService.sendMessage(token, map);
    }

    /*聊天会话时选择某一个好友进行对话，需要选择好友列表*/
    public Observable getConversationFriendList(Map<String, Object> map) {
        return mRetrofitService.getConversationFriendList(token, map);
    }

    /*发布咨询*/
    public Observable publisArticle(Map<String, Object> map) {
        return mRetrofitService.publisArticle(token, map);
    }

    /*首页*/
    public Observable getIndexBannerList() {
        return mRetrofitService.getIndexBannerList();
    }

    /*获取我的好友*/
    public Observable getMyFriendsList() {
        // MEMBERID is added here, so the list always belongs to the user in MyApp, not to an id
        // chosen by the caller.
        return mRetrofitService.getMyFriendsList(token, MEMBERID);
    }

    /*关于*/
    public Observable about() {
        return mRetrofitService.about();
    }

    /*图片上传*/
    public Observable plupload(String type, MultipartBody.Part image) {
        // The type string and one multipart image part go straight to the service together with
        // token and MEMBERID; building the part is left to the caller.
        return mRetrofitService.plupload(token, MEMBERID, type, image);
    }

    /*咨询详情*/
    public Observable getArticleDetail(String id) {
        // Sends MEMBERID along with the article id, so the server can relate the detail to the
        // current user.
        return mRetrofitService.getArticleDetail(token, id, MEMBERID);
    }

    /*获取未读消息条数*/
    public Observable getNoticeCount() {
        return mRetrofitService.getNoticeCount(token, MEMBERID);
    }

    /*协议*/
    public Observable getProtocol(String type) {
        return mRetrofitService.getProtocol(type);
    }

    /*查询咨询详细状态*/
    public Observable getArticleDetailStatus(String id) {
        return mRetrofitService.getArticleDetailStatus(token, id, MEMBERID);
    }

    /*获取搜索历史记录*/
    public Observable getHistorySearch() {
        return mRetrofitService.getHistorySearch(token, MEMBERID);
    }

    /*获取评论我的列表*/
    public Observable getMyCommentListPage(int page) {
        // Paged calls take the page number from the caller; this class tracks no page state.
        return mRetrofitService.getMyCommentListPage(token, MEMBERID, page);
    }

    /*获取咨询评论详细列表*/
    public Observable getArticleCommenetDetailPage(String id, int page) {
        return mRetrofitService.getArticleCommenetDetailPage(token, id, MEMBERID, page);
    }

    /*获取跟我联系的列表*/
    public Observable getContractCommentListPage(int page) {
        return mRetrofitService.getContractCommentListPage(token, MEMBERID, page);
    }

    /*系统消息列表*/
    public Observable getSystemMessage(int type, int page) {
        return mRetrofitService.getSystemMessage(token, MEMBERID, type, page);
    }

    /*我的点赞列表*/
    public Observable getMyLikePage(int page) {
        return mRetrofitService.getMyLikePage(token, MEMBERID, page);
    }

    /*获取关注数量*/
    public Observable getFollowNm(String memberId) {
        // Unlike most calls here, the member id comes from the caller, so counts can be fetched
        // for any member, not only the current one.
        return mRetrofitService.getFollowNm(token, memberId);
    }

    /*获取关注粉丝数量*/
    public Observable getConcernedNum(String memberId) {
        return mRetrofitService.getConcernedNum(token, memberId);
    }

    /*获取获赞数量*/
    public Observable getGiveNum(String memberId) {
        return mRetrofitService.getGiveNum(token, memberId);
    }

    /*验证码*/
    public Observable code(int mold, String iphone) {
        // Sends no token; mold and the phone number are passed through unchanged.
        return mRetrofitService.code(mold, iphone);
    }

    /*获取查看好友关注状态*/
    public Observable getIsFriend(String id, String memberId) {
        return mRetrofitService.getIsFriend(token, id, memberId);
    }

    /*获得跟我联系列表关注状态*/
    public Observable getIsFriend2(String id, String memberId) {
        // Same arguments as getIsFriend but a separate service method.
        return mRetrofitService.getIsFriend2(token, id, memberId);
    }

    /*分页获取动态列表*/
    public Observable getDynamicListPage(Map<String, Object> map) {
        return mRetrofitService.getDynamicListPage(token, map);
    }

    /*获取我的收藏列表*/
    public Observable getCollectList(int page) {
        return mRetrofitService.getCollectList(token, MEMBERID, page);
    }

    /*获取我的足迹*/
    public Observable getBrowseList(int page) {
        return mRetrofitService.getBrowseList(token, MEMBERID, page);
    }

    /*获取动态评论列表*/
    public Observable getDynamicCommentListPage(String id, int page) {
        return mRetrofitService.getDynamicCommentListPage(token, id, page);
    }

    /*根据昵称和帐号搜索好友*/
    public Observable searchMemberList(String content, int page) {
        return mRetrofitService.searchMemberList(token, content, page);
    }

    /*删除好友*/
    public Observable delFriend(String id, String friendId) {
        // Both ids come from the caller; MEMBERID is not added.
        return mRetrofitService.delFriend(token, id, friendId);
    }

    /*删除聊天会话*/
    public Observable delSessoin(String id, String friendId) {
        return mRetrofitService.delSessoin(token, id, friendId);
    }

    /*删除足迹*/
    public Observable deleteBrowse(int id) {
        // Takes an int id, unlike most other delete calls, which take strings or a map.
        return mRetrofitService.deleteBrowse(token, id);
    }

    /*删除 （评论) */
    public Observable del(Map<String, Object> map) {
        // All parameters of the deleted item come in the caller's map.
        return mRetrofitService.del(token, map);
    }

    /*全部删除足迹*/
    public Observable deleteAllBrowse() {
        // Clears the current user's footprints by sending MEMBERID with no item id.
        return mRetrofitService.deleteAllBrowse(token, MEMBERID);
    }
    /*获取咨询评论列表*/
    public Observable getArticleCommenetPage(String id, int page){
        // Same arguments as getArticleCommenetDetailPage, but calls a separate service method.
        return  mRetrofitService.getArticleCommenetPage(token, id, MEMBERID, page);
    }


}
