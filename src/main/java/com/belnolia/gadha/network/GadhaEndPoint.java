/*
 * Retrofit interface to the wallet server: create builds a client that converts JSON to and from
 * the model classes with Gson, and each method maps one relative path. Card, bill, account and
 * logout calls return RxJava Singles for callers such as CardsRepository to compose. Remittance
 * calls return Retrofit Calls, which a caller executes or enqueues itself.
 */
package com.belnolia.gadha.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnolia.gadha.R;
import com.belnolia.gadha.bases.BaseModel;
import com.belnolia.gadha.mvp.models.BaseApiModel;
import com.belnolia.gadha.user_flow.home.models.CardListModel;
import com.belnolia.gadha.user_flow.more.delete_account.models.CloseWalletResponse;
import com.belnolia.gadha.user_flow.more.delete_account.models.GetCloseAccountReasonsResponse;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.BillersListResponseModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.CategoriesListResponseModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.ConfirmPaymentResponseModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.PostpaidBillModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.PrepaidBillModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.ConfirmPaymentRequest;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.PostpaidBillInquiryRequest;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.PrepaidBillInquiryRequest;
import com.belnolia.gadha.user_flow.remittance.models.AllRemittancesLookupsResponseModel;
import com.belnolia.gadha.user_flow.remittance.models.TermsAndConditionResponse;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusRequestModel;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.CheckRemittanceStatusResponseModel;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.models.ReceiveRemittanceRequestModel;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The wallet server's API, at the base URL of the api_base_url setting. Calls' callbacks run on the
 * main thread.
 */
public interface GadhaEndPoint {

    /**
     * Each call builds a new Retrofit client; Retrofit requires the base URL to end in a slash,
     * and paths such as user/logout are resolved against it.
     */
    static GadhaEndPoint create(Context context) {
        // The callback executor posts Call.enqueue callbacks to the main looper; the Singles come
        // from an adapter created without a scheduler, so they run on the thread that subscribes.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(GadhaEndPoint.class);
    }

    @POST("user/logout")
    Single<BaseModel> logout();

    @GET("user/close-wallet-reasons")
    Single<GetCloseAccountReasonsResponse> getReasonForCloseWallet();

    /**
     * Gson writes the map as a JSON object of its string pairs.
     */
    @POST("user/close-wallet")
    Single<CloseWalletResponse> closeWallet(@Body Map<String, String> reason);

    @GET("cards")
    Single<CardListModel> getCardsList();

    /**
     * A null categoryId leaves CategoryId out of the URL, as Retrofit skips null query values.
     */
    @GET("bills/billers")
    Single<BillersListResponseModel> getBillersList(@Query("CategoryId") String categoryId);

    @GET("bills/categories")
    Single<CategoriesListResponseModel> getBillersCategories();

    @POST("bills/prepaid-inquiry")
    Single<PrepaidBillModel> prepaidBillInquiry(@Body PrepaidBillInquiryRequest request);

    @POST("bills/postpaid-inquiry")
    Single<PostpaidBillModel> postpaidBillInquiry(@Body PostpaidBillInquiryRequest request);

    @POST("bills/confirm-payment")
    Single<ConfirmPaymentResponseModel> confirmPayment(@Body ConfirmPaymentRequest request);

    /**
     * Returns a Call, not a Single, so the caller gets a Response with the HTTP code and any error
     * body.
     */
    @POST("remittance/status")
    Call<CheckRemittanceStatusResponseModel> checkRemittanceStatus(@Body CheckRemittanceStatusRequestModel request);

    @GET("remittance/terms")
    Call<TermsAndConditionResponse> getTermsText(@Query("Type") String type, @Query("AgentApplicationType") String agentApplicationType);

    @GET("remittance/lookups")
    Call<AllRemittancesLookupsResponseModel> getAllRemittancesLookups();

    /**
     * The reply is only the envelope, so success is read from its status code.
     */
    @POST("remittance/receive")
    Call<BaseApiModel> receiveRemittance(@Body ReceiveRemittanceRequestModel request);
}
