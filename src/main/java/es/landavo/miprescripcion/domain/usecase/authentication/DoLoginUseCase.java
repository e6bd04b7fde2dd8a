/*
 * Turns an access token into a filled-in session. The header built from params(...) is sent to the
 * authentication repository, which returns basic user data as a list. The session that the session
 * manager gives for the list's first entry is then filled from that list. For each session
 * emitted, the alarm-notification preference is read, and local alarms are created when it is
 * true. Those inner streams are subscribed separately, so their errors only print a stack trace
 * and never reach the login observer.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DoLoginUseCase extends UseCase {

	private final AuthenticationRepository authenticationRepository;
	private final AlarmManager mAlarmManager;
	private final PreferenceRepository mPreferenceRepository;
	private String mAccess_token;
	private String mToken_type;
	private SessionManager mSessionManager;
	private long mExpiresDate;
	private int mAuthenticationType;

	protected DoLoginUseCase(SessionManager sessionManager, AlarmManager alarmManager, Scheduler scheduler, Scheduler postExecutionScheduler, AuthenticationRepository authenticationRepository, PreferenceRepository preferenceRepository) {
		super(scheduler, postExecutionScheduler);
		this.authenticationRepository = authenticationRepository;
		this.mSessionManager = sessionManager;
		this.mAlarmManager = alarmManager;
		this.mPreferenceRepository = preferenceRepository;
	}

	@Override
	protected Observable buildObservable() {

		final String authorization = mToken_type + " " + mAccess_token;
		return this.authenticationRepository.getBasicUserData(authorization)
				.flatMap(userData -> {
					// List positions used below: 0 is passed to getSession and stored as nuhsa, 1
					// is the birth date in yyyyMMdd form, 2 is the name (also used as the alias),
					// and 3 and 4 are the surnames. A shorter list throws
					// IndexOutOfBoundsException.
					List basicUserData = (List) userData;
					return this.mSessionManager.getSession((String) basicUserData.get(0))
							.doOnNext(sessionData -> {
								SessionModelDomain session = (SessionModelDomain) sessionData;
								session.setName((String) basicUserData.get(2));
								session.setSurname1((String) basicUserData.get(3));
								session.setSurname2((String) basicUserData.get(4));
								session.setAlias((String) basicUserData.get(2));
								session.setPicture("");
								session.setAge(getAge((String) basicUserData.get(1)));
								session.setNuhsa((String) basicUserData.get(0));
								session.setLoginFrom(mAuthenticationType);
								session.setExpireDate(mExpiresDate);
								session.setAuthorization(authorization);

								// The session is emitted without waiting for this preference read
								// or for alarm creation to finish.
								this.mPreferenceRepository.getAlarmsNotifications()
										.concatMap(result -> {
											if ((Boolean) result)
											{
												this.mAlarmManager.createLocalAlarms(session).map(val -> session).subscribe(val -> { }, error -> ((Throwable) error).printStackTrace());
											}

											return Observable.just(session);

										}).subscribe(val -> { }, error -> ((Throwable) error).printStackTrace());
							});
				});
	}

	/**
	 * Stores the token pair, the authentication type and the expiry that buildObservable reads
	 * later; must be called before execution.
	 */
	public DoLoginUseCase params(String token_type, String access_token, int authenticationType, long expiresDate) {

		this.mAccess_token = access_token;
		this.mToken_type = token_type;
		this.mAuthenticationType = authenticationType;
		this.mExpiresDate = expiresDate;
		return this;
	}

	/**
	 * Parses born as yyyyMMdd and subtracts the birth year from the current year, then removes one
	 * when the birthday has not come yet this year. Example: birth month June, current month
	 * March, years 25 apart gives 25, and the later birth month brings it down to 24. A future
	 * date throws IllegalArgumentException. An unparsable string prints a stack trace and falls
	 * back to the current instant, which gives 0.
	 */
	public static int getAge(String born) {
		Calendar today = Calendar.getInstance();
		Calendar birthdate = Calendar.getInstance();

		DateFormat format = new SimpleDateFormat("yyyyMMdd");
		Date date = new Date();
		try {
			date = format.parse(born);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		birthdate.setTime(date);
		if (birthdate.after(today)) {
			throw new IllegalArgumentException("Can't be born in the future");
		}

		int yearDiff = today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR);

		if (birthdate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) > 3 ||
				(birthdate.get(Calendar.MONTH) > today.get(Calendar.MONTH))) {
			yearDiff--;
		} else if ((birthdate.get(Calendar.MONTH) == today.get(Calendar.MONTH))
				&& (birthdate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
			yearDiff--;
		}

		return yearDiff;
	}
}
