/*
 * Declares the share-bike server's endpoints for Retrofit: each method names its form fields, and
 * the returned RxJava Observable sends the request only when subscribed. The first four calls hand
 * back the raw body, so the caller must parse the envelope itself; the rest come back as a
 * BaseBean with a String payload. Most calls carry both UserID and Token.
 */
package com.cyvevel.sharebike.http;

import com.cyvevel.sharebike.bean.BaseBean;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The share-bike API. Every call is a form POST to api/&lt;name&gt;; the answer is the envelope
 * {"status":"Ok"|other, "msg":"…", "result":…}.
 */
public interface ApiService {

    /**
     * Raw body: the caller reads status from the JSON itself, as AccountTest's login helper does
     * with getString("status").
     */
    @FormUrlEncoded
    @POST("api/checkMobileIsExist")
    Observable<ResponseBody> checkMobileIsExist(@Field("Mobile") String mobile);

    @FormUrlEncoded
    @POST("api/sendVerifyCode")
    Observable<ResponseBody> sendVerifyCode(@Field("Mobile") String mobile);

    /**
     * AccountTest shows that a Code which doesn't match the one last sent to Mobile leaves the old
     * password in place.
     */
    @FormUrlEncoded
    @POST("api/forgetPwd")
    Observable<ResponseBody> forgetPwd(@Field("Mobile") String mobile, @Field("Code") String code,
                                       @Field("Password") String password);

    @FormUrlEncoded
    @POST("api/login")
    Observable<ResponseBody> login(@Field("Mobile") String mobile, @Field("Password") String password);

    /**
     * Answers in the BaseBean envelope, with the payload typed as a String.
     */
    @FormUrlEncoded
    @POST("api/getUserinfo")
    Observable<BaseBean<String>> getUserinfo(@Field("UserID") String userID, @Field("Token") String token);

    @FormUrlEncoded
    @POST("api/certification")
    Observable<BaseBean<String>> certification(@Field("UserID") String userID, @Field("Token") String token,
                                               @Field("Name") String name, @Field("IDCard") String idCard);

    /**
     * Takes only Token, no UserID, as getCrashPlegge and getWxOrderQuery also do.
     */
    @FormUrlEncoded
    @POST("api/getBankcardTypeList")
    Observable<BaseBean<String>> getBankcardTypeList(@Field("Token") String token);

    @FormUrlEncoded
    @POST("api/bandBankCard")
    Observable<BaseBean<String>> bandBankCard(@Field("UserID") String userID, @Field("Token") String token,
                                              @Field("TypeID") String typeID, @Field("Name") String name,
                                              @Field("CardNumber") String cardNumber, @Field("Phone") String phone);

    @FormUrlEncoded
    @POST("api/getBankcardList")
    Observable<BaseBean<String>> getBankcardList(@Field("UserID") String userID, @Field("Token") String token);

    /**
     * Amount goes out as whatever text the caller passes; no unit conversion happens here.
     */
    @FormUrlEncoded
    @POST("api/withdrawals")
    Observable<BaseBean<String>> withdrawals(@Field("UserID") String userID, @Field("Token") String token,
                                             @Field("CardID") String cardID, @Field("Amount") String amount);

    @FormUrlEncoded
    @POST("api/getCrashPlegge")
    Observable<BaseBean<String>> getCrashPlegge(@Field("Token") String token);

    /**
     * Money and Amount are separate fields; both are sent as the caller's text, unchanged.
     */
    @FormUrlEncoded
    @POST("api/getWxPayOrder")
    Observable<BaseBean<String>> getWxPayOrder(@Field("UserID") String userID, @Field("Token") String token,
                                               @Field("Body") String body, @Field("Money") String money,
                                               @Field("Type") String type, @Field("Amount") String amount);

    /**
     * Looks up a WeChat payment by its OutTradeNo and needs only Token.
     */
    @FormUrlEncoded
    @POST("api/getWxOrderQuery")
    Observable<BaseBean<String>> getWxOrderQuery(@Field("Token") String token, @Field("OutTradeNo") String outTradeNo);

    @FormUrlEncoded
    @POST("api/getAlipayOrder")
    Observable<BaseBean<String>> getAlipayOrder(@Field("UserID") String userID, @Field("Token") String token,
                                                @Field("Subject") String subject, @Field("Body") String body,
                                                @Field("Money") String money, @Field("Type") String type,
                                                @Field("Amount") String amount);

    @FormUrlEncoded
    @POST("api/createOrder")
    Observable<BaseBean<String>> createOrder(@Field("UserID") String userID, @Field("Token") String token,
                                             @Field("BikeNumber") String bikeNumber);

    @FormUrlEncoded
    @POST("api/queryOrderStatus")
    Observable<BaseBean<String>> queryOrderStatus(@Field("UserID") String userID, @Field("Token") String token,
                                                  @Field("OrderID") String orderID);

    /**
     * Unlike the other order calls, OrderID comes first here, so callers must pass it before
     * UserID and Token.
     */
    @FormUrlEncoded
    @POST("api/setOrderCancel")
    Observable<BaseBean<String>> setOrderCancel(@Field("OrderID") String orderID, @Field("UserID") String userID,
                                                @Field("Token") String token);

    /**
     * Lon and Lat travel as text, so the caller decides their format and precision.
     */
    @FormUrlEncoded
    @POST("api/orderEnd")
    Observable<BaseBean<String>> orderEnd(@Field("UserID") String userID, @Field("Token") String token,
                                          @Field("OrderID") String orderID, @Field("CompanyID") String companyID,
                                          @Field("Lon") String lon, @Field("Lat") String lat);
}
