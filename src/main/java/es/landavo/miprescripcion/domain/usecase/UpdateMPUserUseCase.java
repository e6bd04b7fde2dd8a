/*
 * Updates the app-side settings of the user identified by mNuhsa in two chained repository steps.
 * It first loads the user record, then sends that record's user id together with the stored photo,
 * photo type, alias and six alert values. idUsu(...) must be called before execution, because
 * buildObservable reads the fields when the stream is built.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPUserAppModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class UpdateMPUserUseCase extends UseCase {

	private final SessionManager mSessionManager;
	private String mFotoTipo;
	private String mFoto;
	private String mMerienda;
	private String mNoche;
	private String mAyuno;
	private String mDesayuno;
	private String mAlmuerzo;

	private LocalDataRepository mLocalDataRepository;
	private String mAlias;
	private String mCena;
	private String mNuhsa;

	protected UpdateMPUserUseCase(SessionManager sessionManager, LocalDataRepository localDataRepository, Scheduler scheduler, Scheduler postExecutionScheduler) {
		super(scheduler, postExecutionScheduler);
		this.mLocalDataRepository = localDataRepository;
		this.mSessionManager = sessionManager;
	}

	@Override
	protected Observable buildObservable() {

		// concatMap starts each update only after the previous one finishes and keeps results in
		// the order users arrive. If obtainUser emits nothing, no update is sent and the stream
		// simply completes. An item that is not an MPUserModelDomain fails the cast and goes to
		// onError.
		return mLocalDataRepository.obtainUser(mNuhsa).concatMap(user -> {
			MPUserModelDomain mpUserModelDomain = (MPUserModelDomain) user;
			return mLocalDataRepository.updateMpUserApp(mpUserModelDomain.getIdUsuario(), mFoto, mFotoTipo, mAlias, mAyuno, mDesayuno, mAlmuerzo, mMerienda, mCena, mNoche).map(data -> MPUserAppModelDomain.class.cast(data));
		});
	}

	public UpdateMPUserUseCase idUsu(String nuhsa, String foto, String fotoTipo, String alias, String ayunoAlerta, String desayunoAlerta, String almuerzoAlerta, String meriendaAlerta, String cenaAlerta, String nocheAlerta) {
		this.mNuhsa = nuhsa;
		this.mFoto = foto;
		this.mFotoTipo = fotoTipo;
		this.mAlias = alias;
		this.mAyuno = ayunoAlerta;
		this.mDesayuno = desayunoAlerta;
		this.mAlmuerzo = almuerzoAlerta;
		this.mMerienda = meriendaAlerta;
		this.mCena = cenaAlerta;
		this.mNoche = nocheAlerta;
		return this;
	}
}
