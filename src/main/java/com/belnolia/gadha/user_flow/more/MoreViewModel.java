/*
 * Backs a menu screen: each launch or click method posts a fresh Event to its own MutableLiveData,
 * and the screen observes those holders through the matching getters to react. Three methods make
 * repository calls: logout, loading the close-wallet reasons, and closing the wallet with an id.
 * Each runs on the IO scheduler, is observed on the main thread, is wrapped in the inherited
 * loading show/hide calls and is tracked in the inherited compositeDisposable. Feature checks pass
 * straight through to PermissionsRepository, and the user's name and phone number are read once at
 * construction.
 */
package com.belnolia.gadha.user_flow.more;

import androidx.lifecycle.MutableLiveData;

import com.belnolia.gadha.bases.BaseViewModel;
import com.belnolia.gadha.user_flow.more.delete_account.models.DataItem;
import com.belnolia.gadha.user_flow.user_managment.PermissionsRepository;
import com.belnolia.gadha.user_flow.user_managment.UserManagementRepository;
import com.belnolia.gadha.utils.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Extends BaseViewModel, which supplies compositeDisposable, showLoading, hideLoading and
 * handleError, all used by the three network methods.
 */
public class MoreViewModel extends BaseViewModel {

    /**
     * One holder per navigation target. Each stores an Event wrapping a throwaway Object, so only
     * the arrival of a new value carries meaning, not its content.
     */
    private MutableLiveData<Event<Object>> launchSettingsActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchLoyaltyActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchAboutActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchChatActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchDiscountsActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchJomopayActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchNewsActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchReachUsActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchAtmActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchRequestCardActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchMoneyRequestsActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchSplitBillsRequestsActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchStoreActivity = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> logoutEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> logoutSuccessEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchProfileEvent = new MutableLiveData<>();
    /**
     * Unlike the other Event holders, this one carries a payload: the DataItem list from the
     * close-wallet reasons response, the same item type ReasonsAdapter displays.
     */
    private MutableLiveData<Event<ArrayList<DataItem>>> showReasonsForCloseWallet = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchEfwateerkomEvent = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchGiftCards = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> launchBCashy = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> cashReloadHistory = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> closeAccountSuccess = new MutableLiveData<>();
    /**
     * These hold plain values rather than Events, so as LiveData an observer that attaches later
     * still receives the last name and phone number set here.
     */
    private MutableLiveData<String> userNameMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> phoneNumberMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Event<Object>> openTermsAndConditions = new MutableLiveData<>();

    /**
     * Set through the constructor. userManagementRepository serves the profile data and the three
     * network calls, and permissionsRepository answers every feature check.
     */
    private UserManagementRepository userManagementRepository;
    private PermissionsRepository permissionsRepository;

    @Inject
    public MoreViewModel(UserManagementRepository userManagementRepository, PermissionsRepository permissionsRepository) {
        this.userManagementRepository = userManagementRepository;
        this.permissionsRepository = permissionsRepository;
        // Name and phone are read once here and nothing in this class sets them again, so a later
        // change in the repository shows up only in a newly built view model.
        userNameMutableLiveData.setValue(userManagementRepository.getUserName());
        phoneNumberMutableLiveData.setValue(userManagementRepository.getUserPhoneNumber());
    }

    public MutableLiveData<Event<Object>> getCloseAccountSuccess() {
        return closeAccountSuccess;
    }

    public MutableLiveData<Event<ArrayList<DataItem>>> getShowReasonsForCloseWallet() {
        return showReasonsForCloseWallet;
    }

    /**
     * Sends the logout request. logoutSuccessEvent fires only when the call succeeds; otherwise
     * handleError receives the throwable and the event stays unchanged.
     */
    public void logout() {
        // subscribeOn moves the repository call onto the IO scheduler, and observeOn brings the
        // result back to the main thread, which LiveData.setValue requires. doOnEvent runs on both
        // success and error, so the loader is hidden after either outcome.
        compositeDisposable.add(userManagementRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doOnEvent((baseModel, throwable) -> hideLoading())
                .subscribe(baseModel -> {
                    logoutSuccessEvent.setValue(new Event<>(new Object()));
                }, this::handleError)
        );
    }

    /**
     * This and the checks below delegate to permissionsRepository on every call with no caching,
     * so each call returns whatever the repository reports at that moment.
     */
    public Boolean hasDiscounts() {
        return permissionsRepository.isDiscountsAndPromotions();
    }

    public Boolean canRequestCard() {
        return permissionsRepository.isRequestCard();
    }

    public Boolean isEfawateercomEnable() {
        return permissionsRepository.isEfawateercomEnable();
    }

    public Boolean isCashReloadServicesEnable() {
        return permissionsRepository.isCashReloadServicesEnable();
    }

    public Boolean isCashReloadHistoryEnable() {
        return permissionsRepository.isCashReloadHistoryEnable();
    }

    public Boolean isGiftCardsOrNumnyEnable() {
        return permissionsRepository.isGiftCardsOrNumnyEnable();
    }

    public Boolean canSplitBill() {
        return permissionsRepository.isSplitBillRequests();
    }

    public Boolean isOldUser(){
        return permissionsRepository.isOldUser();
    }

    public Boolean getCanRequestMoney() {
        return permissionsRepository.isRequestMoney();
    }

    public void launchSettingsActivity() {
        launchSettingsActivity.setValue(new Event<>(new Object()));
    }

    public void launchAboutActivity() {
        launchAboutActivity.setValue(new Event<>(new Object()));
    }

    public void launchGiftCards() {
        launchGiftCards.setValue(new Event<>(new Object()));
    }

    public MutableLiveData<Event<Object>> getLaunchGiftCards() {
        return launchGiftCards;
    }

    public void launchAtmActivity() {
        launchAtmActivity.setValue(new Event<>(new Object()));
    }

    public MutableLiveData<Event<Object>> getLaunchAtmActivity() {
        return launchAtmActivity;
    }

    /**
     * Only signals that logout was tapped and does not start the request itself; logout() must be
     * called separately to reach the repository.
     */
    public void logoutClicked() {
        logoutEvent.setValue(new Event<>(new Object()));
    }

    public void launchChatActivity() {
        launchChatActivity.setValue(new Event<>(new Object()));
    }

    public void launchLoyaltyActivity() {
        launchLoyaltyActivity.setValue(new Event<>(new Object()));
    }

    public void launchMoneyRequestsActivity(){
        launchMoneyRequestsActivity.setValue(new Event<>(new Object()));
    }

    public void launchSplitBillsRequestsActivity(){
        launchSplitBillsRequestsActivity.setValue(new Event<>(new Object()));
    }

    public void launchDiscountsActivity() {
        launchDiscountsActivity.setValue(new Event<>(new Object()));
    }

    public void launchUserProfileActivity() {
        launchProfileEvent.setValue(new Event<>(new Object()));
    }

    public void launchJomopayActivity() {
        launchJomopayActivity.setValue(new Event<>(new Object()));
    }

    public void launchNewsActivity() {
        launchNewsActivity.setValue(new Event<>(new Object()));
    }

    public void launchReachUsActivity() {
        launchReachUsActivity.setValue(new Event<>(new Object()));
    }

    public void launchRequestCardActivity() {
        launchRequestCardActivity.setValue(new Event<>(new Object()));
    }

    public void launchBCashy() {
        launchBCashy.setValue(new Event<>(new Object()));
    }

    /**
     * Posts to the cashReloadHistory holder, which is read through getLaunchBCashReloadHistory
     * rather than a getter named after this method.
     */
    public void launchCashReloadHistory() {
        cashReloadHistory.setValue(new Event<>(new Object()));
    }

    /**
     * Posts to launchEfwateerkomEvent, which is read through getLaunchEfwateerkomEvent.
     */
    public void launchEfawateerkomActivity() {
        launchEfwateerkomEvent.setValue(new Event<>(new Object()));
    }

    public void launchStoreActivity() {
        launchStoreActivity.setValue(new Event<>(new Object()));
    }

    public MutableLiveData<Event<Object>> getLaunchSettingsActivity() {
        return launchSettingsActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchLoyaltyActivity() {
        return launchLoyaltyActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchAboutActivity() {
        return launchAboutActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchChatActivity() {
        return launchChatActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchDiscountsActivity() {
        return launchDiscountsActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchJomopayActivity() {
        return launchJomopayActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchNewsActivity() {
        return launchNewsActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchReachUsActivity() {
        return launchReachUsActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchRequestCardActivity() {
        return launchRequestCardActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchMoneyRequestsActivity() {
        return launchMoneyRequestsActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchSplitBillsRequestsActivity() {
        return launchSplitBillsRequestsActivity;
    }

    public MutableLiveData<Event<Object>> getLaunchEfwateerkomEvent() {
        return launchEfwateerkomEvent;
    }

    public MutableLiveData<Event<Object>> getLaunchBCashy() {
        return launchBCashy;
    }

    public MutableLiveData<Event<Object>> getLaunchBCashReloadHistory() {
        return cashReloadHistory;
    }

    /**
     * Swaps in a different holder. launchBCashy() and getLaunchBCashy() both use whichever
     * instance is current at call time, so observers on the previous instance get no further
     * events.
     */
    public void setLaunchBCashy(MutableLiveData<Event<Object>> launchBCashy) {
        this.launchBCashy = launchBCashy;
    }

    public MutableLiveData<String> getUserNameMutableLiveData() {
        return userNameMutableLiveData;
    }

    public MutableLiveData<String> getPhoneNumberMutableLiveData() {
        return phoneNumberMutableLiveData;
    }

    public MutableLiveData<Event<Object>> getLogoutSuccessEvent() {
        return logoutSuccessEvent;
    }

    public MutableLiveData<Event<Object>> getLaunchProfileEvent() {
        return launchProfileEvent;
    }

    public MutableLiveData<Event<Object>> getLaunchStoreActivity() {
        return launchStoreActivity;
    }


    public MutableLiveData<Event<Object>> getLogoutEvent() {
        return logoutEvent;
    }

    /**
     * Posts to openTermsAndConditions, which is read through getOpenTermsAndConditionsEvent.
     */
    public void openTermsAndConditions() {
        openTermsAndConditions.setValue(new Event<>(new Object()));
    }

    /**
     * First step of closing the wallet. It fetches the closing reasons and publishes
     * response.getData() through showReasonsForCloseWallet; it does not close anything itself.
     */
    public void closeWallet() {
        compositeDisposable.add(userManagementRepository.getReasonForCloseWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doOnEvent((getCloseAccountReasonsResponse, throwable) -> hideLoading())
                .subscribe(getCloseAccountReasonsResponse -> {
                    // The data list is wrapped as it arrives, so an empty list still posts an
                    // Event.
                    showReasonsForCloseWallet.setValue(new Event<>(getCloseAccountReasonsResponse.getData()));
                }, this::handleError)
        );
    }

    /**
     * Overload that performs the closure. It passes the id to userManagementRepository.closeWallet
     * and posts closeAccountSuccess only on success, with errors going to handleError. Because
     * both methods share a name, the argument list alone decides which request is sent.
     */
    public void closeWallet(String id) {
        compositeDisposable.add(userManagementRepository.closeWallet(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doOnEvent((baseModel, throwable) -> hideLoading())
                .subscribe(baseModel -> {
                    closeAccountSuccess.setValue(new Event<>(new Object()));
                }, this::handleError)
        );
    }

    public MutableLiveData<Event<Object>> getOpenTermsAndConditionsEvent() {
        return openTermsAndConditions;
    }
}
