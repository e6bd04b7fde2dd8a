/*
 * Converts between the app's Room tables and the domain models, with one mapper per table, and
 * returns every result as an RxJava Observable. The tables cover prescriptions, plain and SSPA
 * intakes, users, user app data, meal times and images. Reads map each emission of the DAO query.
 * Writes hand their DAO calls to write, so the calls of one operation share a transaction. Inserts
 * that report an id the database assigned read the row back after the insert, inside that same
 * transaction. The database and mappers are set only by the constructor.
 */
package es.landavo.miprescripcion.data.repository;

import android.os.Looper;
import android.util.Log;

import es.landavo.miprescripcion.data.database.ImageEntityDB;
import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.MpHorarioComidasEntityDB;
import es.landavo.miprescripcion.data.database.MpPrescripcionesEntityDB;
import es.landavo.miprescripcion.data.database.MpTomasEntityDB;
import es.landavo.miprescripcion.data.database.MpTomasSSPAEntityDB;
import es.landavo.miprescripcion.data.database.MpUsuariosAppEntityDB;
import es.landavo.miprescripcion.data.database.MpUsuariosEntityDB;
import es.landavo.miprescripcion.data.database.mapper.ImageDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpHorariosComidasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpPrescripcionesDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasSSPADBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserAppDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserDBDomainMapper;
import es.landavo.miprescripcion.domain.model.MPHorarioComidasModelDomain;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPSimplyTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasSSPAModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserAppModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Local storage on the app's Room database. Reads run when subscribed. Writes run once, at the
 * call, whether or not the caller subscribes to what they return (see {@link #write}).
 */
public class LocalDataRepositoryImpl implements LocalDataRepository {

    /**
     * All DAOs come from this database, and write runs its transactions on it, so every DAO call
     * made inside a write joins that transaction.
     */
    private final MiPrescripcionDB mDb;
    /**
     * Each mapper turns its table's entity into a domain model (map) and back (unmap). The writes
     * cast unmap's result to that table's entity class.
     */
    private final ImageDBDomainMapper mImageMapper;
    private final MpUserDBDomainMapper mUserMapper;
    private final MpUserAppDBDomainMapper mUserAppMapper;
    private final MpHorariosComidasDBDomainMapper mHorariosComidasMapper;
    private final MpPrescripcionesDBDomainMapper mPrescripcionesMapper;
    private final MpTomasDBDomainMapper mTomasMapper;
    private final MpTomasSSPADBDomainMapper mTomasSspaMapper;

    /**
     * LocalDataRepositoryImpl_Factory calls this constructor with the arguments in this order.
     */
    @Inject
    public LocalDataRepositoryImpl(MiPrescripcionDB db, ImageDBDomainMapper imageMapper, MpUserDBDomainMapper userMapper,
                                   MpUserAppDBDomainMapper userAppMapper, MpHorariosComidasDBDomainMapper horariosComidasMapper,
                                   MpPrescripcionesDBDomainMapper prescripcionesMapper, MpTomasDBDomainMapper tomasMapper,
                                   MpTomasSSPADBDomainMapper tomasSspaMapper) {
        this.mDb = db;
        this.mImageMapper = imageMapper;
        this.mUserMapper = userMapper;
        this.mUserAppMapper = userAppMapper;
        this.mHorariosComidasMapper = horariosComidasMapper;
        this.mPrescripcionesMapper = prescripcionesMapper;
        this.mTomasMapper = tomasMapper;
        this.mTomasSspaMapper = tomasSspaMapper;
    }

    /**
     * Runs the write in one transaction at once: on the calling thread, or, on the main thread,
     * where Room refuses database access, on a single background thread that keeps such writes in
     * call order. The returned Observable replays the write's result (or its error) to each
     * subscriber without running the write again.
     */
    private <T> Observable<T> write(Callable<T> work) {
        // fromCallable defers the work until the first subscription, which is made a few lines
        // below. runInTransaction commits the DAO calls made by work together. If work throws, it
        // rolls them back and rethrows, and the exception becomes the Observable's error.
        Observable<T> result = Observable.fromCallable(() -> mDb.runInTransaction(work));
        // myLooper returns null on a thread without a Looper, so such a thread also runs the write
        // at once, on itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // With subscribeOn the call returns before the write has run, so a caller on the main
            // thread gets the result only through a subscription.
            result = result.subscribeOn(Schedulers.single());
        }
        // cache comes before the eager subscribe, so that subscription is what starts the work,
        // and each later subscriber gets the stored value or error. Subscribing before cache would
        // run the transaction once per subscriber.
        result = result.cache();
        // Without an error consumer, a failed write would reach RxJavaPlugins as
        // OnErrorNotImplementedException. Here the failure is logged instead, and later
        // subscribers still receive it from the cache.
        result.subscribe(value -> { }, error -> Log.e("LocalDataRepository", "Write failed", error));
        return result;
    }

    /**
     * Completes without emitting when no user has this nuhsa.
     */
    @Override
    public Observable<MPUserModelDomain> obtainUser(String nuhsa) {
        // The mapper's result is cast to the typed model this method declares; the other reads
        // return a raw Observable.
        return mDb.mpUsuariosDao().findByNuhsa(nuhsa).toObservable().map(user -> (MPUserModelDomain) mUserMapper.map(user));
    }

    @Override
    public Observable obtainHorarioComida(int idUsuario) {
        // saveMpUserApp and updateMpUserApp write the rows read here.
        return mDb.mpHorarioComidasEntityDBDao().findByIdUsuario(idUsuario).toObservable().map(mHorariosComidasMapper::map);
    }

    /**
     * Completes without emitting when no image is stored for the national code.
     */
    @Override
    public Observable getImage(String nationalCode) {
        // saveImage stores images under the same nationalCode used here.
        return mDb.imageDao().findByNationalCode(nationalCode).toObservable().map(mImageMapper::map);
    }

    @Override
    public Observable getMpPrescriptions(int idUsuario) {
        // The whole entity list goes to the mapper in one call, so a subscriber receives one list
        // per emission, not one prescription at a time.
        return mDb.mpPrescripcionesDao().findAllByIdUsuario(idUsuario).toObservable().map(list -> mPrescripcionesMapper.map(list));
    }

    /**
     * Inserts a prescription of the user and emits it as stored, with the id the database gave it.
     */
    @Override
    public Observable saveMpPrescription(int idUsuario, boolean esSspa, String matricula, String codigoNacional, String fechaInicio,
                                         String fechaFin, String observaciones, boolean recibirAlertas, float cantidad, String idUnidad,
                                         int numPeriodos, String idPeriodicidad, String horaToma, String ayuno, String desayuno,
                                         String almuerzo, String merienda, String cena, String noche, String descripcion, boolean update) {
        // Built at the call with id 0. Only the row read back below carries the id the database
        // assigned.
        MPPrescripcionesModelDomain prescription = prescription(0, idUsuario, esSspa, matricula, codigoNacional, fechaInicio, fechaFin,
                observaciones, recibirAlertas, cantidad, idUnidad, numPeriodos, idPeriodicidad, horaToma, ayuno, desayuno, almuerzo,
                merienda, cena, noche, descripcion, update);
        return write(() -> {
            mDb.mpPrescripcionesDao().insertAll((MpPrescripcionesEntityDB) mPrescripcionesMapper.unmap(prescription));
            // The read-back runs inside the same transaction, so the insert above is visible to
            // it. The emitted value is this stored row, not the model built above.
            return mPrescripcionesMapper.map(mDb.mpPrescripcionesDao().findByIdUsuarioOrderByIdPrescripcion(idUsuario).blockingGet());
        });
    }

    /**
     * Rewrites every column of the prescription with this id and emits it.
     */
    @Override
    public Observable updateMpPrescription(int idPrescripcion, Integer idUsuario, String nuhsa, boolean esSspa, String matricula,
                                           String codigoNacional, String fechaInicio, String fechaFin, String observaciones,
                                           boolean recibirAlertas, float cantidad, String idUnidad, int numPeriodos, String idPeriodicidad,
                                           String horaToma, String ayuno, String desayuno, String almuerzo, String merienda, String cena,
                                           String noche, String descripcion, boolean update) {
        // idUsuario is unboxed here, outside write. A null idUsuario throws NullPointerException
        // straight to the caller, and nothing is written or emitted.
        MPPrescripcionesModelDomain prescription = prescription(idPrescripcion, idUsuario, esSspa, matricula, codigoNacional, fechaInicio,
                fechaFin, observaciones, recibirAlertas, cantidad, idUnidad, numPeriodos, idPeriodicidad, horaToma, ayuno, desayuno,
                almuerzo, merienda, cena, noche, descripcion, update);
        return write(() -> {
            mDb.mpPrescripcionesDao().update((MpPrescripcionesEntityDB) mPrescripcionesMapper.unmap(prescription));
            // The emitted model is the one built from the arguments and is not read back.
            return prescription;
        });
    }

    /**
     * saveMpPrescription and updateMpPrescription both use this, so they fill the same columns
     * from the same parameters; only the id differs, with 0 for a new prescription.
     */
    private MPPrescripcionesModelDomain prescription(int idPrescripcion, int idUsuario, boolean esSspa, String matricula,
                                                     String codigoNacional, String fechaInicio, String fechaFin, String observaciones,
                                                     boolean recibirAlertas, float cantidad, String idUnidad, int numPeriodos,
                                                     String idPeriodicidad, String horaToma, String ayuno, String desayuno, String almuerzo,
                                                     String merienda, String cena, String noche, String descripcion, boolean update) {
        return new MPPrescripcionesModelDomain.Builder()
                .mIdPrescripcion(idPrescripcion)
                .mIdUsuario(idUsuario)
                .mEsSspa(esSspa)
                .mMatricula(matricula)
                .mCodigoNacional(codigoNacional)
                .mFechaInicio(fechaInicio)
                .mFechaFin(fechaFin)
                .mObservaciones(observaciones)
                .mRecibirAlertas(recibirAlertas)
                .mCantidad(cantidad)
                .mIdUnidad(idUnidad)
                .mNumPeriodos(numPeriodos)
                .mIdPeriodicidad(idPeriodicidad)
                .mHoraToma(horaToma)
                .mAyuno(ayuno)
                .mDesayuno(desayuno)
                .mAlmuerzo(almuerzo)
                .mMerienda(merienda)
                .mCena(cena)
                .mNoche(noche)
                .mDescripcion(descripcion)
                .mUpdate(update)
                .build();
    }

    /**
     * Emits the stored user of this nuhsa, inserting it first when there is none, so that
     * obtainUser keeps finding the same user.
     */
    @Override
    public Observable saveMpUser(String nuhsa) {
        return write(() -> {
            // A nuhsa with no user reads as null here, which the check below handles.
            MpUsuariosEntityDB user = mDb.mpUsuariosDao().findByNuhsa(nuhsa).blockingGet();
            if (user == null) {
                // The user is inserted with id 0, under the given nuhsa.
                mDb.mpUsuariosDao().insertAll((MpUsuariosEntityDB) mUserMapper.unmap(new MPUserModelDomain.Builder().mIdUsuario(0).mNuhsa(nuhsa).build()));
                // The user is looked up again in the same transaction, so the emitted user carries
                // the id the database assigned.
                user = mDb.mpUsuariosDao().findByNuhsa(nuhsa).blockingGet();
            }
            return mUserMapper.map(user);
        });
    }

    //TABLA TOMAS

    /**
     * Inserts one intake of the prescription per yyyyMMddHHmm date, pending (not taken) when
     * pending is true, and emits them in the order of the dates with their new ids. The nuhsa is
     * not stored.
     */
    @Override
    public Observable saveMpIntakes(int idPrescripcion, boolean pending, String[] fechas, String nuhsa) {
        return write(() -> {
            List<MPSimplyTomasModelDomain> saved = new ArrayList<>();
            for (String fecha : fechas) {
                // The flag is stored as a string: pending true gives "n", and false gives "s".
                MPTomasModelDomain intake = new MPTomasModelDomain.Builder().mIdPrescripcion(idPrescripcion).mFecha(fecha).mTomada(pending ? "n" : "s").build();
                mDb.mpTomasDBDao().insert((MpTomasEntityDB) mTomasMapper.unmap(intake));
                // After each insert, the row returned by findOrderedByIdToma supplies the id, so
                // the ids are collected one per date, in the array's order. The emitted flag is
                // !pending: for example, pending true stores "n" and emits tomada false. An empty
                // array inserts nothing and emits an empty list.
                saved.add(simplyIntake(mDb.mpTomasDBDao().findOrderedByIdToma().getIdToma(), fecha, !pending, idPrescripcion));
            }
            return saved;
        });
    }

    /**
     * This model carries the prescription id as a String.
     */
    private MPSimplyTomasModelDomain simplyIntake(int idToma, String fecha, boolean tomada, int idPrescripcion) {
        return new MPSimplyTomasModelDomain.Builder().mIdToma(idToma).mFecha(fecha).mTomada(tomada)
                .mPrescriptionId(String.valueOf(idPrescripcion)).build();
    }

    /**
     * Sets the taken flag ("s" or "n") of one intake and emits the intake.
     */
    @Override
    public Observable updateMpIntakes(int idToma, int idPrescripcion, String fecha, String tomada) {
        return write(() -> {
            // The row is identified by both the prescription id and the intake id.
            mDb.mpTomasDBDao().update(idPrescripcion, idToma, tomada);
            // The intake is built from the arguments and is not read back.
            return new MPTomasModelDomain.Builder().mIdToma(idToma).mIdPrescripcion(idPrescripcion).mFecha(fecha).mTomada(tomada).build();
        });
    }

    @Override
    public Observable getMpIntake(int idPrescripcion) {
        // The intake list is mapped in one call, as in getMpPrescriptions.
        return mDb.mpTomasDBDao().findByIdPrescripcion(idPrescripcion).toObservable().map(list -> mTomasMapper.map(list));
    }

    @Override
    public Observable deleteMpIntakes(int idPrescripcion) {
        return write(() -> {
            // true is emitted whether or not any row matched the prescription.
            mDb.mpTomasDBDao().delete(idPrescripcion);
            return true;
        });
    }

    @Override
    public Observable deleteMpIntakes(List intakes) {
        return write(() -> {
            // The raw list is cast one element at a time. An element of another class throws
            // ClassCastException inside the transaction, which rolls back the deletions already
            // made and becomes the Observable's error.
            for (MPTomasModelDomain intake : (List<MPTomasModelDomain>) intakes) {
                // Deletes by the literal table and column names on the writable database that
                // Room's transaction runs on, one statement per intake. An empty list deletes
                // nothing and still emits true.
                mDb.getOpenHelper().getWritableDatabase().delete("mp_tomas_table", "idtoma = ?", new Object[]{intake.getIdToma()});
            }
            return true;
        });
    }

    //TABLA DATOS USUARIO

    /**
     * Rewrites the user's app data and meal times and emits the app data.
     */
    @Override
    public Observable updateMpUserApp(int idUsuario, String foto, String fotoTipo, String alias, String ayuno, String desayuno,
                                      String almuerzo, String merienda, String cena, String noche) {
        MPUserAppModelDomain userApp = userApp(idUsuario, foto, fotoTipo, alias);
        MPHorarioComidasModelDomain horarios = horarios(idUsuario, ayuno, desayuno, almuerzo, merienda, cena, noche);
        return write(() -> {
            // Both updates share one transaction, so if the meal-time update throws, the app-data
            // update is rolled back too.
            mDb.mpUsuariosAppDao().update((MpUsuariosAppEntityDB) mUserAppMapper.unmap(userApp));
            mDb.mpHorarioComidasEntityDBDao().update((MpHorarioComidasEntityDB) mHorariosComidasMapper.unmap(horarios));
            // Only the app data is emitted; the meal times are not returned.
            return userApp;
        });
    }

    /**
     * Inserts the user's app data (photo, photo type, alias) and meal times and emits the app data.
     */
    @Override
    public Observable saveMpUserApp(int idUsuario, String foto, String fotoTipo, String alias, String ayuno, String desayuno,
                                    String almuerzo, String merienda, String cena, String noche) {
        MPUserAppModelDomain userApp = userApp(idUsuario, foto, fotoTipo, alias);
        MPHorarioComidasModelDomain horarios = horarios(idUsuario, ayuno, desayuno, almuerzo, merienda, cena, noche);
        return write(() -> {
            // Both rows are inserted in one transaction, so they are stored together or not at
            // all.
            mDb.mpUsuariosAppDao().insertAll((MpUsuariosAppEntityDB) mUserAppMapper.unmap(userApp));
            mDb.mpHorarioComidasEntityDBDao().insertAll((MpHorarioComidasEntityDB) mHorariosComidasMapper.unmap(horarios));
            return userApp;
        });
    }

    /**
     * saveMpUserApp and updateMpUserApp share this builder and horarios below, so inserts and
     * updates fill the same fields.
     */
    private MPUserAppModelDomain userApp(int idUsuario, String foto, String fotoTipo, String alias) {
        return new MPUserAppModelDomain.Builder().mIdUsuario(idUsuario).mFoto(foto).mFotoTipo(fotoTipo).mAlias(alias).build();
    }

    private MPHorarioComidasModelDomain horarios(int idUsuario, String ayuno, String desayuno, String almuerzo, String merienda,
                                                 String cena, String noche) {
        return new MPHorarioComidasModelDomain.Builder().mIdUsuario(idUsuario).mAyuno(ayuno).mDesayuno(desayuno).mAlmuerzo(almuerzo)
                .mMerienda(merienda).mCena(cena).mNoche(noche).build();
    }

    @Override
    public Observable getUserApp(int idUsuario) {
        // Reads the app data written by saveMpUserApp and updateMpUserApp.
        return mDb.mpUsuariosAppDao().findByIdUsuario(idUsuario).toObservable().map(mUserAppMapper::map);
    }

    /////////images

    @Override
    public Observable updateImage(PrescriptionImageModelDomain image) {
        return write(() -> {
            mDb.imageDao().update((ImageEntityDB) mImageMapper.unmap(image));
            // Emits the image as passed in, without reading it back.
            return image;
        });
    }

    @Override
    public Observable saveImage(String nationalCode, String cardboard, String tablet) {
        // Built at the call from the three values; getImage finds it again by nationalCode.
        PrescriptionImageModelDomain image = new PrescriptionImageModelDomain.Builder().mNationalCode(nationalCode).mCardBoard(cardboard).mTablet(tablet).build();
        return write(() -> {
            mDb.imageDao().insertAll((ImageEntityDB) mImageMapper.unmap(image));
            return image;
        });
    }

    //TOMAS SSPA

    /**
     * As saveMpIntakes, in the SSPA table, where the flag is stored as notomada.
     */
    @Override
    public Observable saveMpIntakesSspa(int idPrescripcion, boolean pending, String[] fechas, String nuhsa) {
        return write(() -> {
            List<MPSimplyTomasModelDomain> saved = new ArrayList<>();
            for (String fecha : fechas) {
                // Here the flag is a boolean equal to pending, whereas saveMpIntakes stores the
                // string "n" or "s".
                MPTomasSSPAModelDomain intake = new MPTomasSSPAModelDomain.Builder().mIdPrescripcion(idPrescripcion).mFecha(fecha).mNoTomada(pending).build();
                mDb.mpTomasSSPADao().insert((MpTomasSSPAEntityDB) mTomasSspaMapper.unmap(intake));
                // The id is read back as in saveMpIntakes, through the SSPA DAO.
                saved.add(simplyIntake(mDb.mpTomasSSPADao().findOrderedByIdToma().getIdToma(), fecha, !pending, idPrescripcion));
            }
            return saved;
        });
    }

    /**
     * Sets the not-taken flag of one SSPA intake and emits the intake.
     */
    @Override
    public Observable updateMpIntakesSspa(int idToma, int idPrescripcion, String fecha, boolean noTomada) {
        return write(() -> {
            mDb.mpTomasSSPADao().update(idPrescripcion, idToma, noTomada);
            // The intake is built from the arguments and is not read back.
            return new MPTomasSSPAModelDomain.Builder().mIdToma(idToma).mIdPrescripcion(idPrescripcion).mFecha(fecha).mNoTomada(noTomada).build();
        });
    }

    @Override
    public Observable getMpIntakesSspa(int idPrescripcion) {
        // The SSPA intake list is mapped in one call.
        return mDb.mpTomasSSPADao().findByIdPrescripcion(idPrescripcion).toObservable().map(list -> mTomasSspaMapper.map(list));
    }

    @Override
    public Observable deleteMpIntakesSspa(int idPrescripcion) {
        return write(() -> {
            mDb.mpTomasSSPADao().delete(idPrescripcion);
            // true is emitted whether or not any row matched.
            return true;
        });
    }

    @Override
    public Observable deleteMpIntakesSspa(List intakes) {
        return write(() -> {
            for (MPTomasSSPAModelDomain intake : (List<MPTomasSSPAModelDomain>) intakes) {
                // Each intake is turned back into an entity and deleted through the DAO, unlike
                // deleteMpIntakes(List), which deletes by id with a raw statement.
                mDb.mpTomasSSPADao().delete((MpTomasSSPAEntityDB) mTomasSspaMapper.unmap(intake));
            }
            return true;
        });
    }
}
