/*
 * Retrofit interface for the server's users, feeds, comments, images, chat rooms, messages and
 * counseling centers; each call returns an RxJava Observable of the decoded answer. Calls that
 * need sign-in take the token as a header, while single-feed, feed-comment and counseling-center
 * reads go without one. Form calls send url-encoded fields, @Body calls send an object through the
 * configured converter, and uploadImage sends multipart parts.
 */
package com.torrimex.personalityrouter.android.api;

import com.torrimex.personalityrouter.android.model.PRAccessToken2;
import com.torrimex.personalityrouter.android.model.PRChatRoom;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRFeedComment;
import com.torrimex.personalityrouter.android.model.PRFriendPhoneList;
import com.torrimex.personalityrouter.android.model.PRMessage;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenter;
import com.torrimex.personalityrouter.android.model.counseling.PRCounselingCenterReview;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.model.response.PRChatListResponse;
import com.torrimex.personalityrouter.android.model.response.PRFeedCommentListResponse;
import com.torrimex.personalityrouter.android.model.response.PRFriendListResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST server. The token is PRAccessToken2.toString(); plain-text bodies come as
 * ResponseBody. Lists are pages of 20 from an item offset.
 */
public interface PRApi {
    /**
     * Header name used by every token parameter below.
     */
    String AUTH = "Authorization";

    @FormUrlEncoded
    @POST("users")
    Observable<PRUser> signUp(@Field("email") String email, @Field("user_name") String userName,
                              @Field("password") String password);

    /**
     * grant_type=password rides in the query string while the credentials go as form fields, in
     * the OAuth password grant; the username field carries the email.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password")
    Observable<PRAccessToken2> signIn(@Field("username") String email, @Field("password") String password);

    /** The body is the email of the user with this phone. */
    @FormUrlEncoded
    @POST("users/find-id")
    Observable<ResponseBody> findId(@Field("phone") String phone);

    /** The server sets a new password and mails it. */
    @FormUrlEncoded
    @POST("users/reset-password")
    Observable<ResponseBody> resetPassword(@Field("email") String email);

    @GET("users/me")
    Observable<PRUser> getUser(@Header(AUTH) String token);

    /**
     * Each map entry becomes one form field.
     */
    @FormUrlEncoded
    @PUT("users/me")
    Observable<PRUser> updateUser(@Header(AUTH) String token, @FieldMap Map<String, String> data);

    /**
     * Asks for the password again besides the token.
     */
    @FormUrlEncoded
    @POST("users/me/withdraw")
    Observable<PRUser> deleteUser(@Header(AUTH) String token, @Field("password") String password);

    /**
     * Sends the phone list as the request body; the answer is the user.
     */
    @PUT("users/me/friends")
    Observable<PRUser> updateUserFriendList(@Header(AUTH) String token, @Body PRFriendPhoneList phoneList);

    /**
     * offset is the count already loaded, as HSRefreshListener.onLoadMore passes it.
     */
    @GET("users/me/friends")
    Observable<PRFriendListResponse> getFriendList(@Header(AUTH) String token, @Query("offset") int offset);

    @POST("users/me/mmpi2")
    Observable<PRUser> addMmpi2Result(@Header(AUTH) String token, @Body PRMmpiHistory mmpiHistory);

    /**
     * The answer is read as a raw ResponseBody rather than a model.
     */
    @FormUrlEncoded
    @POST("users/me/self-tests")
    Observable<ResponseBody> postSelfTest(@Header(AUTH) String token, @Field("title") String title,
                                          @Field("score") int score);

    @GET("users/me/comments")
    Observable<List<PRFeedComment>> getMyFeedCommentList(@Header(AUTH) String token, @Query("offset") int offset);

    /** With a token only the caller's feeds, of every board; without, an empty board type means all but my_tip. */
    @GET("feeds")
    Observable<List<PRFeed>> getFeedList(@Header(AUTH) String token, @Query("offset") int offset,
                                         @Query("search_key") String searchKey, @Query("board_type") String boardType,
                                         @Query("country_code") String countryCode);

    /**
     * No token: any caller can read one feed.
     */
    @GET("feeds/{id}")
    Observable<PRFeed> getFeedById(@Path("id") String feedId);

    @POST("feeds")
    Observable<PRFeed> postFeed(@Header(AUTH) String token, @Body PRFeed feed);

    @PUT("feeds")
    Observable<PRFeed> updateFeed(@Header(AUTH) String token, @Body PRFeed feed);

    /**
     * Here the path argument comes before the token.
     */
    @DELETE("feeds/{id}")
    Observable<PRFeed> deleteFeed(@Path("id") String feedId, @Header(AUTH) String token);

    /**
     * Comment lists need no token.
     */
    @GET("feeds/{id}/comments")
    Observable<PRFeedCommentListResponse> getFeedCommentList(@Path("id") String feedId, @Query("offset") int offset);

    /**
     * The answer is a comment list, not just the new comment; date is sent as text.
     */
    @FormUrlEncoded
    @POST("feeds/{id}/comments")
    Observable<PRFeedCommentListResponse> postFeedComment(@Header(AUTH) String token, @Path("id") String feedId,
                                                          @Field("text") String text, @Field("date") String date);

    /**
     * Two path parts: the feed id, then the comment id.
     */
    @DELETE("feeds/{feedId}/comments/{id}")
    Observable<PRFeedComment> deleteFeedComment(@Path("feedId") String feedId, @Path("id") String commentId,
                                                @Header(AUTH) String token);

    /** The body is the new image id. */
    @Multipart
    @POST("images")
    Observable<ResponseBody> uploadImage(@Header(AUTH) String token, @PartMap Map<String, RequestBody> parts);

    @DELETE("images/{id}")
    Observable<ResponseBody> deleteImage(@Header(AUTH) String token, @Path("id") String imageId);

    @GET("chatrooms")
    Observable<List<PRChatRoom>> getChatRoomList(@Header(AUTH) String token, @Query("offset") int offset);

    /**
     * roomId fills the path; offset pages through that room's chats.
     */
    @GET("chatrooms/{id}/chats")
    Observable<PRChatListResponse> getChatList(@Header(AUTH) String token, @Path("id") String roomId,
                                               @Query("offset") int offset);

    /** Posts to the room, or with an empty room id to the 1:1 room with the user. */
    @FormUrlEncoded
    @POST("chats")
    Observable<PRChatListResponse> postChat(@Header(AUTH) String token, @Field("to_user_id") String toUserId,
                                            @Field("room_id") String roomId, @Field("text") String text);

    /**
     * Leaving a room is a DELETE on the room path, answered as raw text.
     */
    @DELETE("chatrooms/{id}")
    Observable<ResponseBody> exitChat(@Header(AUTH) String token, @Path("id") String roomId);

    /**
     * Each meta entry becomes one form field.
     */
    @FormUrlEncoded
    @PUT("chatrooms/{id}/meta")
    Observable<PRChatRoom> updateChatRoomMeta(@Header(AUTH) String token, @Path("id") String roomId,
                                              @FieldMap Map<String, String> meta);

    /**
     * A list field repeats chat_ids once per id, e.g. chat_ids=a&chat_ids=b; an empty list sends
     * no chat_ids field.
     */
    @FormUrlEncoded
    @PUT("chats/read")
    Observable<PRChatListResponse> updateChatReadStatus(@Header(AUTH) String token,
                                                        @Field("chat_ids") List<String> chatIds);

    /** The body is the count as bare digits. */
    @GET("chats/unread-count")
    Observable<ResponseBody> getChatUnreadCount(@Header(AUTH) String token);

    @GET("messages")
    Observable<List<PRMessage>> getMessageList(@Header(AUTH) String token, @Query("offset") int offset);

    /**
     * anonymous is boxed, and Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("messages")
    Observable<PRMessage> postMessage(@Header(AUTH) String token, @Field("type") String type,
                                      @Field("anonymous") Boolean anonymous, @Field("to_user_id") String toUserId,
                                      @Field("text") String text);

    /**
     * Here the message id comes before the token.
     */
    @DELETE("messages/{id}")
    Observable<PRMessage> deleteMessage(@Path("id") String messageId, @Header(AUTH) String token);

    /**
     * Uses the same repeated-field form as updateChatReadStatus.
     */
    @FormUrlEncoded
    @PUT("messages/read")
    Observable<List<PRMessage>> updateMessageReadStatus(@Header(AUTH) String token,
                                                        @Field("message_ids") List<String> messageIds);

    /**
     * Unlike the chat count, this one decodes straight to a number.
     */
    @GET("messages/unread-count")
    Observable<Long> getMessageUnreadCount(@Header(AUTH) String token);

    /**
     * No token; Retrofit leaves a null search_key out of the query.
     */
    @GET("counseling-centers")
    Observable<List<PRCounselingCenter>> getCounselingCenterList(@Query("offset") int offset,
                                                                 @Query("search_key") String searchKey);

    /**
     * Reviews page by offset without a token.
     */
    @GET("counseling-centers/{id}/reviews")
    Observable<List<PRCounselingCenterReview>> getCounselingCenterReviewList(@Path("id") String centerId,
                                                                             @Query("offset") int offset);

    /** The answer is the center with its new rating. */
    @POST("counseling-centers/{id}/reviews")
    Observable<PRCounselingCenter> addCounselingCenterReview(@Header(AUTH) String token, @Path("id") String centerId,
                                                             @Body PRCounselingCenterReview review);
}
