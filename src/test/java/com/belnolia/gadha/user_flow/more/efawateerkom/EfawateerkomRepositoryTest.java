/*
 * Runs the bill-payment repository against the local server under an Arabic locale. Each lookup
 * step must return the localized names, the inquiries and the payment must return the server's
 * amounts or its error message, and a category with no billers must fail with NoDataException
 * without losing the billers already loaded.
 */
package com.belnolia.gadha.user_flow.more.efawateerkom;

import static com.belnolia.gadha.TestSupport.startServer;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belnolia.gadha.network.GadhaEndPoint;
import com.belnolia.gadha.user_flow.card_managment.CardsRepository;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.PrepaidBillModel;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.ConfirmPaymentRequest;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.PostpaidBillInquiryRequest;
import com.belnolia.gadha.user_flow.more.efawateerkom.models.request.PrepaidBillInquiryRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import user_flow.efawateerkom.NoDataException;

/**
 * The ar qualifier sets the resources' locale, so the localized lookups return the Arabic names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ar")
public class EfawateerkomRepositoryTest {
    private EfawateerkomRepository repository;

    @Before
    public void create() throws Exception {
        startServer();
        Context context = RuntimeEnvironment.getApplication();
        GadhaEndPoint endPoint = GadhaEndPoint.create(context);
        // Both repositories share one endpoint built from the application context, so all of their
        // requests go to the same server.
        repository = new EfawateerkomRepository(context, new CardsRepository(context, endPoint), endPoint);
    }

    @Test
    public void billPaymentStepsAnswerFromTheServerInTheUsersLanguage() {
        assertEquals(List.of("اتصالات", "كهرباء", "مياه"), repository.getCategories().blockingGet());
        // The name lookups take an index into the list that the preceding call loaded: index 1
        // here is the second of the three categories.
        assertEquals("كهرباء", repository.getCategoryLocalizedName(1));
        assertEquals(List.of("الشمال للاتصالات"), repository.getBillersList("1").blockingGet());
        assertEquals("الشمال للاتصالات", repository.getBillerLocalizedName(0));
        // getBillerService takes the biller's index, 0, not its id.
        assertEquals(List.of("شحن مسبق الدفع", "الفاتورة الشهرية"), repository.getBillerService(0).blockingGet());

        PrepaidBillModel prepaid = repository.prepaidBillInquiry(new PrepaidBillInquiryRequest("101", "Prepaid", 10)).blockingGet();
        // The total, 10.25, is not the requested 10, so the amount comes from the server's reply
        // and not from the request.
        assertEquals(10.25, prepaid.getTotalAmount(), 0.001);
        assertEquals(List.of("Voice", "Data"), repository.getPrepaidLoclizedCategory(prepaid).blockingGet());

        assertEquals(23.75, repository.postpaidBillInquiry(new PostpaidBillInquiryRequest("201", "Postpaid", "5501")).blockingGet().getDueAmount(), 0.001);
        repository.postpaidBillInquiry(new PostpaidBillInquiryRequest("201", "Postpaid", "0000")).test()
                .assertErrorMessage("No open bill for billing number 0000");
        ConfirmPaymentRequest payment = new ConfirmPaymentRequest("201", "5501", "C1");
        // The payment pays the 23.75 due on bill 5501.
        assertEquals(23.75, repository.confirmPayment(payment).blockingGet().getPaidAmount(), 0.001);
        // The same payment sent again fails because the bill for 5501 is no longer open.
        repository.confirmPayment(payment).test().assertErrorMessage("No open bill for billing number 5501");

        // The cards come through CardsRepository with the number already masked.
        assertEquals("4111 **** **** 1111", repository.getCardsList().blockingGet().getCards().get(0).getMaskedNumber());
    }

    @Test
    public void aCategoryWithoutBillersFailsAndKeepsTheLastBillers() {
        repository.getBillersList("2").blockingGet();
        repository.getBillersList("3").test().assertError(NoDataException.class);
        // The failed call for category 3 left the billers from category 2 in place, so index 0
        // still names that category's first biller.
        assertEquals("كهرباء المدينة", repository.getBillerLocalizedName(0));
    }
}
