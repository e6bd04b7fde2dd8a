/*
 * Each test builds a new, empty in-memory Room database and a repository over it with the real
 * entity-to-domain mappers, and closes the database afterwards. Writes use blockingFirst and take
 * the first value the repository emits. Reads go through read, which gathers every emission into a
 * list; each repository query emits one list, so callers take element 0. The tests cover saving a
 * user once, saving prescriptions with their intakes and reading them back, and marking an intake
 * taken through a call whose result is never subscribed to.
 */
package es.landavo.miprescripcion.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.mapper.ImageDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpHorariosComidasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpPrescripcionesDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasSSPADBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserAppDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserDBDomainMapper;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPSimplyTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The repository on a real Room database. Reads run off the main thread, as Room requires;
 * writes are called from the main (test) thread, as the use cases call them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataRepositoryImplTest {

    /**
     * The same NUHSA is used both to save the user and to look it up, so the tests rely on an
     * exact string match.
     */
    private static final String NUHSA = "AN0123456789";

    private MiPrescripcionDB mDb;
    private LocalDataRepositoryImpl mRepository;

    @Before
    public void setUp() {
        // The in-memory database starts empty in every test and disappears when closed, so no test
        // sees rows left by another.
        mDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MiPrescripcionDB.class).build();
        // The mappers are passed in the order of the constructor's parameters.
        mRepository = new LocalDataRepositoryImpl(mDb, new ImageDBDomainMapper(), new MpUserDBDomainMapper(), new MpUserAppDBDomainMapper(),
                new MpHorariosComidasDBDomainMapper(), new MpPrescripcionesDBDomainMapper(), new MpTomasDBDomainMapper(), new MpTomasSSPADBDomainMapper());
    }

    @After
    public void tearDown() {
        // Closing after each test releases the database before the next setUp builds a new one.
        mDb.close();
    }

    /** Everything the read emits, read on a background thread. */
    private static <T> List<T> read(Observable observable) {
        // toList waits for the source to complete, so a read that never completes would block here
        // forever; blockingGet waits on the test thread while the subscription runs on an io
        // thread.
        return (List<T>) observable.subscribeOn(Schedulers.io()).toList().blockingGet();
    }

    private MPPrescripcionesModelDomain savePrescription(int idUsuario, String descripcion) {
        // Every field except the user id and the description is fixed, so the two saved
        // prescriptions differ only in those.
        return (MPPrescripcionesModelDomain) mRepository.saveMpPrescription(idUsuario, false, "654321", "654321", "20240101", "20991231", "",
                true, 1, "1", 8, "1", "0800", "N", "N", "N", "N", "N", "N", descripcion, false).blockingFirst();
    }

    @Test
    public void savedPrescriptionIsReadBackWithItsIntakesInDateOrder() {
        // The prescriptions are tied to the id of a user saved in this same database.
        int idUsuario = ((MPUserModelDomain) mRepository.saveMpUser(NUHSA).blockingFirst()).getIdUsuario();
        MPPrescripcionesModelDomain first = savePrescription(idUsuario, "Paracetamol");
        MPPrescripcionesModelDomain second = savePrescription(idUsuario, "Ibuprofeno");
        assertNotEquals(first.getIdPrescripcion(), second.getIdPrescripcion());

        // The dates are given out of order, and each saved intake is later checked against the
        // date at its own index.
        String[] dates = {"209901021600", "209901010800", "209901011600"};
        List<MPSimplyTomasModelDomain> saved = (List<MPSimplyTomasModelDomain>) mRepository.saveMpIntakes(second.getIdPrescripcion(), true, dates, NUHSA).blockingFirst();

        Map<Integer, String> descriptionById = new HashMap<>();
        // Keyed by id, so the assertions don't depend on the order in which rows come back.
        for (MPPrescripcionesModelDomain p : LocalDataRepositoryImplTest.<List<MPPrescripcionesModelDomain>>read(mRepository.getMpPrescriptions(idUsuario)).get(0)) {
            descriptionById.put(p.getIdPrescripcion(), p.getDescripcion());
        }
        assertEquals("Paracetamol", descriptionById.get(first.getIdPrescripcion()));
        assertEquals("Ibuprofeno", descriptionById.get(second.getIdPrescripcion()));

        Map<Integer, String> dateById = new HashMap<>();
        for (MPTomasModelDomain intake : LocalDataRepositoryImplTest.<List<MPTomasModelDomain>>read(mRepository.getMpIntake(second.getIdPrescripcion())).get(0)) {
            dateById.put(intake.getIdToma(), intake.getFecha());
        }
        // Exactly three rows come back because the database is new and only the second
        // prescription was given intakes.
        assertEquals(dates.length, dateById.size());
        for (int i = 0; i < dates.length; i++) {
            assertEquals(dates[i], dateById.get(saved.get(i).getIdToma()));
            // Newly saved intakes start untaken.
            assertFalse(saved.get(i).isTomada());
        }
    }

    @Test
    public void userIsAbsentUntilSavedAndSavedOnlyOnce() {
        // On a new database the lookup completes without emitting anything, so the gathered list
        // is empty.
        assertTrue(read(mRepository.obtainUser(NUHSA)).isEmpty());

        MPUserModelDomain saved = (MPUserModelDomain) mRepository.saveMpUser(NUHSA).blockingFirst();
        List<MPUserModelDomain> found = read(mRepository.obtainUser(NUHSA));
        assertEquals(1, found.size());
        assertEquals(saved.getIdUsuario(), found.get(0).getIdUsuario());
        assertEquals(NUHSA, found.get(0).getNuhsa());

        // Saving the same NUHSA again returns the id already stored, not a new one.
        assertEquals(saved.getIdUsuario(), ((MPUserModelDomain) mRepository.saveMpUser(NUHSA).blockingFirst()).getIdUsuario());
    }

    @Test
    public void intakeMarkedTakenWithoutSubscribingIsReadBackTaken() {
        // Prescription id 7 is used only as the key for saving and reading intakes.
        int idToma = ((List<MPSimplyTomasModelDomain>) mRepository.saveMpIntakes(7, true, new String[]{"209901010800"}, NUHSA).blockingFirst()).get(0).getIdToma();

        // As UpdateMPIntakeUseCase does: on a background thread, never subscribing to the result.
        Observable.fromCallable(() -> mRepository.updateMpIntakes(idToma, 7, "209901010800", "s")).subscribeOn(Schedulers.io()).blockingFirst();

        // Read back on an io thread through read, so the assertions see what the background update
        // stored.
        List<MPTomasModelDomain> intakes = LocalDataRepositoryImplTest.<List<MPTomasModelDomain>>read(mRepository.getMpIntake(7)).get(0);
        assertEquals(idToma, intakes.get(0).getIdToma());
        // On the read-back model isTomada holds the flag string that was passed to
        // updateMpIntakes.
        assertEquals("s", intakes.get(0).isTomada());
    }
}
