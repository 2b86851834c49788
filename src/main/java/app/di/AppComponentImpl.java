/*
 * Builds and caches the application-wide objects: HTTP clients, Retrofit services, repositories,
 * the token and session managers, and the update checker and updater. SwitchingProvider.get
 * creates an object for a numeric id, and each field wraps one such provider, so the object is
 * made on first use and reused afterwards. There are two network stacks. The auth API uses a
 * client with only the API key and logging interceptors, while the other REST APIs share one
 * Retrofit whose client adds SupabaseAuthInterceptor. The component also hands out
 * activity-retained and service component builders.
 */
package app.di;

import android.content.Context;

import app.api.AuthApi;
import app.api.CustomerApi;
import app.api.EmployeeApi;
import app.api.LoyaltyApi;
import app.api.TenantApi;
import app.api.SupabaseAuthInterceptor;
import app.auth.AuthRepositoryImpl;
import app.auth.CustomerRepositoryImpl;
import app.auth.EmployeeRepositoryImpl;
import app.auth.LoyaltyRepositoryImpl;
import app.auth.TenantConfigRepositoryImpl;
import app.network.ApiKeyInterceptor;
import app.update.UpdateChecker;
import app.update.AppUpdater;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import session.SessionManager;
import session.TokenManager;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Application-wide component. Each binding has one provider field, wrapped by DoubleCheck.provider. A
 * binding's dependencies are read through the other fields when get() is called.
 */
public final class AppComponentImpl extends SingletonCBase {
  /**
   * Set by a field initializer, which runs before the constructor body, so the providers created
   * there receive a non-null component.
   */
  public final AppComponentImpl selfComponent = this;

  /**
   * One class serves all nineteen bindings. The id picks which object get() builds, and the
   * DoubleCheck wrapper around it keeps the first result.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {
        case 0:
        // Example: the first authRepository.get() runs case 0, which calls authApi.get() (case 1,
        // pulling in cases 2 and 3) and then tokenManager.get() (case 4), whose own authApi.get()
        // returns the instance already cached.
        return (T) new AuthRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.authApi.get(), appComponent.tokenManager.get());

        // The auth endpoints get their own client without SupabaseAuthInterceptor. Using
        // okHttpClient here would form a loop: okHttpClient needs authInterceptor, which needs
        // tokenManager, which needs authApi.
        case 1: {
          HttpLoggingInterceptor loggingInterceptor = appComponent.loggingInterceptor.get();
          Json json = appComponent.json.get();
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.connectTimeout(10L, unit);
          clientBuilder.readTimeout(30L, unit);
          clientBuilder.writeTimeout(30L, unit);
          // ApiKeyInterceptor is added first, so the logger after it sees each request as
          // ApiKeyInterceptor passes it on.
          clientBuilder.addInterceptor(new ApiKeyInterceptor());
          clientBuilder.addInterceptor(loggingInterceptor);
          OkHttpClient client = clientBuilder.build();
          Retrofit.Builder restBuilder = new Retrofit.Builder();
          // The loyalty.api.url system property overrides the default host. Its value is joined
          // directly to auth/v1/, so it needs a trailing slash.
          restBuilder.baseUrl(System.getProperty("loyalty.api.url", "https://project.example/") + "auth/v1/");
          restBuilder.client(client);
          MediaType contentType = MediaType.get("application/json");
          // Requests and responses are encoded with the shared Json from case 3 as
          // application/json.
          restBuilder.addConverterFactory(KotlinSerializationConverterFactory.create(json, contentType));
          return (T) restBuilder.build().create(AuthApi.class);
        }

        case 2: {
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // Level NONE makes this interceptor pass traffic through without logging anything; both
          // clients share this one instance.
          loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
          return (T) loggingInterceptor;
        }

        case 3:
        // The default JSON format with ignoreUnknownKeys and isLenient forced to true.
        return (T) JsonKt.Json(Json.Default, builder -> {
          // Unknown keys in responses are skipped instead of failing decoding, and lenient mode
          // accepts input that strict JSON would reject, such as unquoted strings.
          builder.setIgnoreUnknownKeys(true);
          builder.setLenient(true);
          // Kotlin's builder lambda returns Unit, so the Java lambda must return Unit.INSTANCE.
          return Unit.INSTANCE;
        });

        case 4:
        // TokenManager depends on authApi, which is why authApi's client must not depend on the
        // session.
        return (T) new TokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.authApi.get());

        case 5:
        // SessionManager needs only the application context, so it has no network dependencies.
        return (T) new SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 6:
        // The customer repository shares the single AuthRepositoryImpl with the loyalty, employee
        // and tenant config repositories.
        return (T) new CustomerRepositoryImpl(appComponent.customerApi.get(), appComponent.authRepository.get());

        case 7:
        // Cases 7, 12, 14 and 16 all create their API from the single Retrofit built in case 8.
        return (T) appComponent.retrofit.get().create(CustomerApi.class);

        case 8: {
          OkHttpClient okHttpClient = appComponent.okHttpClient.get();
          Json json = appComponent.json.get();
          Retrofit.Builder restBuilder = new Retrofit.Builder();
          // Uses the same base URL property as case 1 with rest/v1/ appended, so the two Retrofit
          // instances differ in path and in client.
          restBuilder.baseUrl(System.getProperty("loyalty.api.url", "https://project.example/") + "rest/v1/");
          restBuilder.client(okHttpClient);
          MediaType contentType = MediaType.get("application/json");
          restBuilder.addConverterFactory(KotlinSerializationConverterFactory.create(json, contentType));
          return (T) restBuilder.build();
        }

        case 9: {
          SupabaseAuthInterceptor authInterceptor = appComponent.authInterceptor.get();
          HttpLoggingInterceptor loggingInterceptor = appComponent.loggingInterceptor.get();
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.connectTimeout(10L, unit);
          clientBuilder.readTimeout(30L, unit);
          clientBuilder.writeTimeout(30L, unit);
          // SupabaseAuthInterceptor runs before the logger, so the logger sees each request as the
          // auth interceptor passes it on.
          clientBuilder.addInterceptor(authInterceptor);
          clientBuilder.addInterceptor(loggingInterceptor);
          return (T) clientBuilder.build();
        }

        case 10:
        // The interceptor reads tokens through the shared TokenManager, the same instance that
        // AuthRepositoryImpl holds.
        return (T) new SupabaseAuthInterceptor(appComponent.tokenManager.get());

        case 11:
        // Loyalty needs both its own API and the customer API, and both come from the case 8
        // Retrofit.
        return (T) new LoyaltyRepositoryImpl(appComponent.loyaltyApi.get(), appComponent.customerApi.get(), appComponent.authRepository.get());

        case 12:
        return (T) appComponent.retrofit.get().create(LoyaltyApi.class);

        case 13:
        return (T) new EmployeeRepositoryImpl(appComponent.employeeApi.get(), appComponent.authRepository.get());

        case 14:
        return (T) appComponent.retrofit.get().create(EmployeeApi.class);

        case 15:
        return (T) new TenantConfigRepositoryImpl(appComponent.tenantApi.get(), appComponent.authRepository.get());

        case 16:
        return (T) appComponent.retrofit.get().create(TenantApi.class);

        case 17:
        // UpdateChecker decodes with the same lenient Json as the Retrofit converters.
        return (T) new UpdateChecker(appComponent.json.get());

        case 18:
        // AppUpdater's requests use okHttpClient, so they pass through SupabaseAuthInterceptor
        // like the REST APIs.
        return (T) new AppUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.okHttpClient.get());

        // Reached only by an id outside 0 to 18, which the constructor never passes.
        default: throw new AssertionError(id);
      }
    }

    public final AppComponentImpl appComponent;

    public final int id;
  }

  /**
   * Supplies the application Context to the bindings that need one.
   */
  public final ApplicationContextModule applicationContextModule;

  public final Provider<HttpLoggingInterceptor> loggingInterceptor;

  public final Provider<Json> json;

  public final Provider<AuthApi> authApi;

  public final Provider<TokenManager> tokenManager;

  public final Provider<AuthRepositoryImpl> authRepository;

  public final Provider<SessionManager> sessionManager;

  public final Provider<SupabaseAuthInterceptor> authInterceptor;

  public final Provider<OkHttpClient> okHttpClient;

  public final Provider<Retrofit> retrofit;

  public final Provider<CustomerApi> customerApi;

  public final Provider<CustomerRepositoryImpl> customerRepository;

  public final Provider<LoyaltyApi> loyaltyApi;

  public final Provider<LoyaltyRepositoryImpl> loyaltyRepository;

  public final Provider<EmployeeApi> employeeApi;

  public final Provider<EmployeeRepositoryImpl> employeeRepository;

  public final Provider<TenantApi> tenantApi;

  public final Provider<TenantConfigRepositoryImpl> tenantConfigRepository;

  public final Provider<UpdateChecker> updateChecker;

  public final Provider<AppUpdater> appUpdater;

  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    // Ids do not follow field order; each id only has to match its case in SwitchingProvider.get.
    // No get() runs during construction, so every field is assigned before any provider reads
    // another.
    this.loggingInterceptor = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 2));
    this.json = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 3));
    this.authApi = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 1));
    this.tokenManager = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 4));
    this.authRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 0));
    this.sessionManager = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 5));
    this.authInterceptor = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 10));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 9));
    this.retrofit = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 8));
    this.customerApi = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 7));
    this.customerRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 6));
    this.loyaltyApi = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 12));
    this.loyaltyRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 11));
    this.employeeApi = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 14));
    this.employeeRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 13));
    this.tenantApi = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 16));
    this.tenantConfigRepository = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 15));
    this.updateChecker = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 17));
    this.appUpdater = DoubleCheck.provider(new SwitchingProvider<>(selfComponent, 18));

  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder linked to this singleton component.
    return new ActivityRetainedBuilderImpl(selfComponent);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(0);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // No value is contributed for this flag, so the set is always empty.
    return Collections.<Boolean>emptySet();
  }
}
