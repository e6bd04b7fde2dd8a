/*
 * Builds the networking stack for Dagger: one shared OkHttpClient, three Gson configurations and
 * three Retrofit instances, from which the CimaAPI and SspaAPI service interfaces and the
 * ErrorMapper are created. The unqualified Gson and Retrofit form the default binding, and the
 * @Named("cima") and @Named("sspa") qualifiers pick the variants, so injecting Gson or Retrofit
 * without a qualifier yields the default one. Data flows from Gson plus OkHttpClient into a
 * Retrofit, then through Retrofit.create into an API interface. Every binding is @Singleton, so
 * the component builds each one once.
 */
package es.landavo.miprescripcion.data.inject.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import dagger.Module;
import dagger.Provides;

import es.landavo.miprescripcion.data.net.cima.api.CimaAPI;
import es.landavo.miprescripcion.data.net.cima.model.Atc;
import es.landavo.miprescripcion.data.net.cima.model.Dispensacion;
import es.landavo.miprescripcion.data.net.cima.model.Doc;
import es.landavo.miprescripcion.data.net.cima.model.Excipiente;
import es.landavo.miprescripcion.data.net.cima.model.FormaFarmaceutica;
import es.landavo.miprescripcion.data.net.cima.model.FormaFarmaceuticaSimplificada;
import es.landavo.miprescripcion.data.net.cima.model.MedicineCIMA;
import es.landavo.miprescripcion.data.net.cima.model.Nosustituible;
import es.landavo.miprescripcion.data.net.cima.model.PrincipiosActivo;
import es.landavo.miprescripcion.data.net.cima.model.ViasAdministracion;
import es.landavo.miprescripcion.data.net.sspa.api.SspaAPI;
import es.landavo.miprescripcion.data.net.sspa.model.Estado;
import es.landavo.miprescripcion.data.net.sspa.model.ListHistorico;
import es.landavo.miprescripcion.data.net.sspa.model.MedicineSSPA;
import es.landavo.miprescripcion.data.net.sspa.model.Posologia;
import es.landavo.miprescripcion.data.net.sspa.model.Prescripcion;
import es.landavo.miprescripcion.data.net.sspa.model.Presentacion;
import es.landavo.miprescripcion.data.net.sspa.model.Renovacion;
import es.landavo.miprescripcion.data.ws.error.RetrofitErrorMapper;
import es.landavo.miprescripcion.domain.error.ErrorMapper;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionSSPASignupModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionUserSignupModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.ws.Error;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.ServerSetting;

@Module
public class RetrofitModule {

    /**
     * Default converter settings: pretty-printed output, characters such as <, >, & and = written
     * literally instead of as unicode escapes, and null fields written as explicit JSON nulls
     * rather than left out.
     */
    @Provides @Singleton
    public Gson provideGson() {

        return new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
    }

    /**
     * All three Retrofit bindings share this client, so its timeouts and logging apply to every
     * API call.
     */
    @Provides @Singleton
    public OkHttpClient provideOkHttpClient() {


        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Only the request line and response status are logged, so headers and bodies stay out of the log
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Each timeout is 100 seconds, set separately for opening the connection, for idle time
        // between reads and for idle time between writes. A stalled request can therefore run for
        // well over a minute before it fails.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Builds a converter that decodes error response bodies into the domain Error type and wraps
     * it in a RetrofitErrorMapper.
     */
    @Provides @Singleton
    public ErrorMapper provideErrorMapper() {

        // These are direct method calls, not injections, so a new Gson, OkHttpClient and Retrofit
        // are built here, apart from the singletons the component holds. The converter therefore
        // follows provideGson's settings and the default Retrofit's converter factory. The empty
        // annotation array means the converter is looked up with no qualifying annotations.
        Converter<ResponseBody, Error> errorConverter = provideDefaultRetrofit(provideGson(), provideOkHttpClient())
                .responseBodyConverter(Error.class, new Annotation[0]);

        return new RetrofitErrorMapper(errorConverter);
    }

    /**
     * Gson consumed by the cima Retrofit through the matching qualifier.
     */
    @Named("cima") @Provides @Singleton
    public Gson provideCIMAGson() {

        // Each InstanceCreator makes Gson get a fresh object from its lambda, here the type's
        // no-argument constructor, before filling the fields from JSON. The list mixes cima
        // models, Estado and Presentacion from the sspa model package, and several domain models.
        // A type not listed is still deserialized using Gson's own way of creating instances.
        return new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(MedicineCIMA.class, (InstanceCreator<MedicineCIMA>) type -> new MedicineCIMA())
                .registerTypeAdapter(Estado.class, (InstanceCreator<Estado>) type -> new Estado())
                .registerTypeAdapter(Nosustituible.class, (InstanceCreator<Nosustituible>) type -> new Nosustituible())
                .registerTypeAdapter(Doc.class, (InstanceCreator<Doc>) type -> new Doc())
                .registerTypeAdapter(Atc.class, (InstanceCreator<Atc>) type -> new Atc())
                .registerTypeAdapter(PrincipiosActivo.class, (InstanceCreator<PrincipiosActivo>) type -> new PrincipiosActivo())
                .registerTypeAdapter(Excipiente.class, (InstanceCreator<Excipiente>) type -> new Excipiente())
                .registerTypeAdapter(ViasAdministracion.class, (InstanceCreator<ViasAdministracion>) type -> new ViasAdministracion())
                .registerTypeAdapter(Presentacion.class, (InstanceCreator<Presentacion>) type -> new Presentacion())
                .registerTypeAdapter(FormaFarmaceutica.class, (InstanceCreator<FormaFarmaceutica>) type -> new FormaFarmaceutica())
                .registerTypeAdapter(FormaFarmaceuticaSimplificada.class, (InstanceCreator<FormaFarmaceuticaSimplificada>) type -> new FormaFarmaceuticaSimplificada())
                .registerTypeAdapter(PrescriptionModelDomain.class, (InstanceCreator<PrescriptionModelDomain>) type -> new PrescriptionModelDomain())
                .registerTypeAdapter(PrescriptionUserSignupModelDomain.class, (InstanceCreator<PrescriptionUserSignupModelDomain>) type -> new PrescriptionUserSignupModelDomain())
                .registerTypeAdapter(PrescriptionSSPASignupModelDomain.class, (InstanceCreator<PrescriptionSSPASignupModelDomain>) type -> new PrescriptionSSPASignupModelDomain())
                .registerTypeAdapter(AlertModelDomain.class, (InstanceCreator<AlertModelDomain>) type -> new AlertModelDomain())
                .registerTypeAdapter(PrescriptionImageModelDomain.class, (InstanceCreator<PrescriptionImageModelDomain>) type -> new PrescriptionImageModelDomain())
                .registerTypeAdapter(TakeRecordModelDomain.class, (InstanceCreator<TakeRecordModelDomain>) type -> new TakeRecordModelDomain())
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
    }


    /**
     * Gson for the sspa Retrofit. It has the same output settings as the default Gson plus
     * instance creators for six model types, one of them Dispensacion from the cima model package.
     */
    @Named("sspa") @Provides @Singleton
    public Gson provideSSPAGson() {

        return new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(MedicineSSPA.class, (InstanceCreator<MedicineSSPA>) type -> new MedicineSSPA())
                .registerTypeAdapter(Posologia.class, (InstanceCreator<Posologia>) type -> new Posologia())
                .registerTypeAdapter(ListHistorico.class, (InstanceCreator<ListHistorico>) type -> new ListHistorico())
                .registerTypeAdapter(Renovacion.class, (InstanceCreator<Renovacion>) type -> new Renovacion())
                .registerTypeAdapter(Dispensacion.class, (InstanceCreator<Dispensacion>) type -> new Dispensacion())
                .registerTypeAdapter(Prescripcion.class, (InstanceCreator<Prescripcion>) type -> new Prescripcion())
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
    }

    /**
     * Unqualified Retrofit built from the default Gson. It uses the same base URL string as the
     * cima Retrofit but none of the cima instance creators, and provideErrorMapper also calls it
     * directly.
     */
    @Provides @Singleton
    public Retrofit provideDefaultRetrofit(Gson gson,
                                           OkHttpClient okHttpClient) {
        // RxJava2CallAdapterFactory lets API methods return RxJava 2 types such as Observable or
        // Single. The base URL string goes through ServerSetting.url before use. Retrofit requires
        // a base URL that ends in a slash, and each string in this module does.
        return new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://cima.aemps.es/cima/rest/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Feeds provideCimaAPI, and the cima-qualified Gson decides how CIMA responses are mapped into
     * objects.
     */
    @Named("cima") @Provides @Singleton
    public Retrofit provideCIMARetrofit(@Named("cima") Gson gson,
    OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://cima.aemps.es/cima/rest/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Uses the same client and call adapter as the other Retrofits, but with the sspa Gson and its
     * own base URL, so SspaAPI paths resolve against that host.
     */
    @Named("sspa") @Provides @Singleton
    public Retrofit provideSSPARetrofit(@Named("sspa") Gson gson,
                                           OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://gateway.health-service.example/api/v1.0/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofit.create returns a proxy implementing CimaAPI whose methods become HTTP calls on the
     * cima Retrofit.
     */
    @Provides @Singleton
    public CimaAPI provideCimaAPI(@Named("cima") Retrofit retrofitAPI) {
        return retrofitAPI.create(CimaAPI.class);
    }

    /**
     * Works like provideCimaAPI, but is bound to the sspa Retrofit and its Gson.
     */
    @Provides @Singleton
    public SspaAPI provideSspaAPI(@Named("sspa") Retrofit retrofitAPI) {
        return retrofitAPI.create(SspaAPI.class);
    }

}
