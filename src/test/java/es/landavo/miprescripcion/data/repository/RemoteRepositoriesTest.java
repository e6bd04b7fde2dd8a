/*
 * Each test starts the stub server before it runs and stops it afterwards, and builds its
 * repositories by hand from RetrofitModule's providers, the real mappers and the application
 * context. The medicine tests look up national codes the stub knows and one it doesn't. The
 * sign-in test gets a login redirect through AppRun.loginRedirect, builds an authorization header
 * from its token fields, and then reads the user's data and prescriptions. Two further tests check
 * failures: a token the stub never issued gets HTTP 401, and with no active network the device-id
 * request fails with NC01.
 */
package es.landavo.miprescripcion.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule;
import es.landavo.miprescripcion.data.net.sspa.mapper.DispensationDomainMapper;
import es.landavo.miprescripcion.data.net.sspa.mapper.HistoricalDomainMapper;
import es.landavo.miprescripcion.data.net.sspa.mapper.MedicineSSPADomainMapper;
import es.landavo.miprescripcion.data.net.sspa.mapper.PosologyDomainMapper;
import es.landavo.miprescripcion.data.net.sspa.mapper.PrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.sspa.mapper.RenewalDomainMapper;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.model.MedicineSSPAModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The app's repositories against the stand-in servers of stubs/, reached through the setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoriesTest {

    /**
     * Used only as a factory for the Gson, OkHttp, Retrofit and API objects each repository needs.
     */
    private final RetrofitModule mModule = new RetrofitModule();
    private Context mContext;
    private String mBaseUrl;

    @Before
    public void setUp() {
        // StubServer.start returns the server's base URL, which the prospect URL check compares
        // against.
        mBaseUrl = StubServer.start();
        mContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void medicineFoundByNationalCode() {
        MedicineCIMAModelDomain medicine = cimaRepository().getMedicine("700033").blockingFirst();

        // The expected values are the ones the stub's data holds for this code.
        assertEquals("LORAZEPAM EJEMPLO 1 mg COMPRIMIDOS EFG", medicine.getName());
        assertEquals("700033", medicine.getNationalCode());
        assertTrue(medicine.isDrivingDanger());
        // The prospect URL must be built on the stub's base URL, so the app's configured address
        // has to point at the stub.
        assertTrue(medicine.getProspectUrl().startsWith(mBaseUrl));
    }

    @Test
    public void unknownNationalCodeGivesAMedicineWithoutNameOrCode() {
        // An unknown code still emits a medicine rather than an error, with a null name and an
        // empty national code.
        MedicineCIMAModelDomain medicine = cimaRepository().getMedicine("999999").blockingFirst();

        assertNull(medicine.getName());
        assertEquals("", medicine.getNationalCode());
    }

    @Test
    public void signedInUserGetsTheirDataAndActivePrescriptions() {
        AuthenticationRepositoryImpl authentication = new AuthenticationRepositoryImpl(mContext, null);
        // loginRedirect takes the login page URL and the credentials and returns the redirect URL,
        // whose query carries status, tokenType and accessToken.
        Uri redirect = Uri.parse(AppRun.loginRedirect((String) authentication.getLoginWebViewURL().blockingFirst(), "ana", "ana1234"));
        assertEquals("ok", redirect.getQueryParameter("status"));

        // The header value is the token type and the access token joined by one space, for example
        // "Bearer " followed by the token.
        List<?> userData = (List<?>) authentication.getBasicUserData(
                redirect.getQueryParameter("tokenType") + " " + redirect.getQueryParameter("accessToken")).blockingFirst();
        // Element 0 holds the user's NUHSA and element 2 the first name.
        assertEquals("AN0000000001", userData.get(0));
        assertEquals("Ana", userData.get(2));

        List<String> registrations = new ArrayList<>();
        // Each element is mapped to a MedicineSSPAModelDomain, and only its registration number is
        // collected.
        for (Object prescription : (List<?>) sspaRepository().getAllPrescriptions(false).blockingFirst()) {
            registrations.add(((MedicineSSPAModelDomain) prescription).getRegistration());
        }
        // The third prescription of the data has ended.
        assertEquals(List.of("RX0000000101", "RX0000000102"), registrations);
    }

    @Test
    public void prescriptionsOfAnUnknownTokenAreRefused() {
        // The stored value is a token the stub never issued; commit writes synchronously, so it is
        // in place before the repository is built.
        mContext.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE).edit()
                .putString("authorization", "Bearer not-issued").commit();

        TestObserver<Object> observer = sspaRepository().getAllPrescriptions(false).test();

        // Passes only if the error is a Retrofit HttpException with status 401.
        observer.assertError(error -> error instanceof HttpException && ((HttpException) error).code() == 401);
    }

    @Test
    public void withoutNetworkTheDeviceIdFailsWithNC01() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the device looks offline to anything that asks
        // ConnectivityManager.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        TestObserver<Object> observer = new AuthenticationRepositoryImpl(mContext, null).getidDeviceData().test();

        // Blocks until the observable terminates, in case the error is delivered on another
        // thread.
        observer.awaitTerminalEvent();
        // NC01 is the message of the error's cause, not of the error itself.
        observer.assertError(error -> error.getCause() != null && "NC01".equals(error.getCause().getMessage()));
    }

    private CimaRepositoryImpl cimaRepository() {
        // Gson and OkHttp feed the CIMA Retrofit instance, which creates the API the repository
        // calls.
        return new CimaRepositoryImpl(mModule.provideCimaAPI(mModule.provideCIMARetrofit(mModule.provideCIMAGson(), mModule.provideOkHttpClient())),
                mContext, null);
    }

    private SspaRepositoryImpl sspaRepository() {
        DateUtils dateUtils = new DateUtils();
        PosologyDomainMapper posologyMapper = new PosologyDomainMapper();
        // One DateUtils instance serves both the medicine mapper and the historical mapper, and
        // one posology mapper serves the prescription and renewal mappers.
        MedicineSSPADomainMapper mapper = new MedicineSSPADomainMapper(dateUtils, new HistoricalDomainMapper(dateUtils,
                new DispensationDomainMapper(), new PrescriptionDomainMapper(posologyMapper), new RenewalDomainMapper(posologyMapper)));
        // The same MedicineSSPADomainMapper instance is passed for both mapper parameters.
        return new SspaRepositoryImpl(mModule.provideSspaAPI(mModule.provideSSPARetrofit(mModule.provideSSPAGson(), mModule.provideOkHttpClient())),
                mapper, mContext, null, mapper);
    }
}
