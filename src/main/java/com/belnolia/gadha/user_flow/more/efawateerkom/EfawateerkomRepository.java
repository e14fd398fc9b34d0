/*
 * Serves the bill-payment screens. It fetches biller categories and billers through the endpoint,
 * keeps the raw models in two cached lists, and emits localized display strings. The
 * position-based lookups read those caches, so they only work after the matching fetch has
 * succeeded, and a position must come from the list that fetch emitted. Inquiry and payment calls
 * pass straight through the status-code verifier. The cards list is delegated to CardsRepository.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom;

import android.content.Context;

import com.belnolia.gadha.di.Qualifiers;
import com.belnolia.gadha.network.GadhaEndPoint;
import com.belnolia.gadha.network.StatusCodeVerifierTransformer;
import com.belnolia.gadha.user_flow.card_managment.CardsRepository;
import com.belnolia.gadha.user_flow.home.models.CardListModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.BillerModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.CategoryModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.ConfirmPaymentResponseModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.PostpaidBillModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.PrepaidBillModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.ServiceModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.BillInquiryModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.ConfirmPaymentRequest;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.PostpaidBillInquiryRequest;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.PrepaidBillInquiryRequest;
import com.belnolia.gadha.utils.LocaleUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import user_flow.efawateerkom.NoDataException;

public class EfawateerkomRepository {
    private Context context;

    private GadhaEndPoint cardHolderEndpoint;
    CardsRepository cardsRepository;

    /**
     * Filled by getCategories and getBillersList. Each index matches the position of the same
     * entry in the string list those methods emit.
     */
    private ArrayList<CategoryModel> categoriesList = new ArrayList<>();
    private ArrayList<BillerModel> billerModels = new ArrayList<>();

    @Inject
    public EfawateerkomRepository(@Qualifiers.ActivityContext Context context, CardsRepository cardsRepository, GadhaEndPoint cardHolderEndpoint) {
        this.cardHolderEndpoint = cardHolderEndpoint;
        this.cardsRepository = cardsRepository;
        this.context = context;
    }

    /**
     * getCategories assigns the response's list before checking it, so this field can become null;
     * callers then get a fresh empty list.
     */
    public ArrayList<CategoryModel> getCategoriesList() {
        if (categoriesList == null)
            return new ArrayList<>();
        return categoriesList;
    }

    public ArrayList<BillerModel> getBillerModels() {
        if (billerModels == null)
            return new ArrayList<>();
        return billerModels;
    }

    /**
     * Fetches billers for a category and verifies the status code. A non-empty list is cached and
     * each biller is mapped to one localized name. For example, three billers yield three strings
     * in the same order. An empty or missing list fails with NoDataException.
     */
    public Single<List<String>> getBillersList(String selectedCategory) {
        return cardHolderEndpoint.getBillersList(selectedCategory)
                .compose(new StatusCodeVerifierTransformer<>(context))
                .flatMapObservable(billersListResponseModel -> {
                    if (billersListResponseModel.getBillersList().getBillerModel() != null && billersListResponseModel.getBillersList().getBillerModel().size() >= 1) {

                        // The cache is replaced only here, on a non-empty result, so a failed
                        // fetch leaves the previous category's billers in place.
                        billerModels = billersListResponseModel.getBillersList().getBillerModel();
                        return Observable.fromIterable(billersListResponseModel.getBillersList().getBillerModel());
                    } else return Observable.error(new NoDataException());
                })
                .map(new Function<BillerModel, String>() {
                    @Override
                    public String apply(BillerModel billerModel) throws Exception {
                        // Both names go to LocaleUtils with the activity context, which picks the
                        // text to show.
                        return LocaleUtils.getLocaledText(context, billerModel.getBillerEnName(), billerModel.getBillerArName());

                    }
                }).toList();
    }

    /**
     * Fetches all categories, caches them and emits one localized name per category. It fails with
     * NoDataException when the list is null or empty.
     */
    public Single<List<String>> getCategories() {
        return cardHolderEndpoint.getBillersCategories()
                .compose(new StatusCodeVerifierTransformer<>(context))
                .flatMapObservable(categoriesListResponseModel -> {
                    // Assigned before the emptiness check, so an empty or null response also
                    // overwrites the cache.
                    categoriesList = categoriesListResponseModel.getCategoriesList();
                    if (categoriesList != null && categoriesList.size() >= 1) {
                        return Observable.fromIterable(categoriesListResponseModel.getCategoriesList());
                    } else return Observable.error(new NoDataException());
                })
                .map(new Function<CategoryModel, String>() {
                    @Override
                    public String apply(CategoryModel categoryModel) throws Exception {
                        return LocaleUtils.getLocaledText(context, categoryModel.getEnglishDisplayName(), categoryModel.getArabicDisplayName());
                    }
                }).toList();
    }

    /**
     * No caching or mapping: the verified response is returned as is. The same holds for the next
     * two calls.
     */
    public Single<PrepaidBillModel> prepaidBillInquiry(PrepaidBillInquiryRequest request) {
        return cardHolderEndpoint.prepaidBillInquiry(request)
                .compose(new StatusCodeVerifierTransformer<>(context));
    }

    public Single<PostpaidBillModel> postpaidBillInquiry(PostpaidBillInquiryRequest request) {
        return cardHolderEndpoint.postpaidBillInquiry(request)
                .compose(new StatusCodeVerifierTransformer<>(context));
    }

    public Single<ConfirmPaymentResponseModel> confirmPayment(ConfirmPaymentRequest request) {
        return cardHolderEndpoint.confirmPayment(request)
                .compose(new StatusCodeVerifierTransformer<>(context));
    }

    /**
     * Position must index the list emitted by getCategories. For example, position 2 names the
     * third category. An out-of-range position throws from ArrayList.get.
     */
    public String getCategoryLocalizedName(int position) {
        return LocaleUtils.getLocaledText(context, categoriesList.get(position).getEnglishDisplayName(), categoriesList.get(position).getArabicDisplayName());
    }

    /**
     * Same rule for billers: the position comes from the list emitted by getBillersList.
     */
    public String getBillerLocalizedName(int position) {
        return LocaleUtils.getLocaledText(context, billerModels.get(position).getBillerEnName(), billerModels.get(position).getBillerArName());
    }

    public Single<CardListModel> getCardsList() {
        return cardsRepository.getCardsList();
    }

    /**
     * Maps the services of the cached biller at this position to localized descriptions, in
     * service order.
     */
    public Single<List<String>> getBillerService(int position) {
        return Observable.fromIterable(billerModels.get(position).getServicesListModel().getService())
                .map(new Function<ServiceModel, String>() {
                    @Override
                    public String apply(ServiceModel serviceModel) throws Exception {
                        return LocaleUtils.getLocaledText(context, serviceModel.getServiceEnDesc(), serviceModel.getServiceArDesc());
                    }
                }).toList();
    }

    public Single<List<String>> getPrepaidLoclizedCategory(BillInquiryModel billInquiryModel) {
        return Observable.fromIterable(billInquiryModel.getPrepaidCat())
                .map(prepaidCategoryModel -> LocaleUtils.getLocaledText(context, prepaidCategoryModel.getPrepaidCatName(), prepaidCategoryModel.getPrepaidCatName())).toList();
    }
}
