package app.di;

import android.content.Context;

import app.api.AuthApi;
import app.api.DataApi;
import app.api.EmployeeApi;
import app.api.LoyaltyApi;
import app.api.RestoreAccessApi;
import app.api.SupabaseAuthInterceptor;
import app.auth.AuthRepositoryImpl;
import app.auth.CustomerRepositoryImpl;
import app.auth.EmployeeRepositoryImpl;
import app.auth.LoyaltyRepositoryImpl;
import app.auth.RestoreAccessRepositoryImpl;
import app.network.ClientInterceptor;
import app.session.SessionManager;
import app.session.TokenPreferences;
import app.update.AppUpdateSerializer;
import app.update.AppUpdater;

import converter.BodySerializer;
import converter.SerializationConverterFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import http.ContentType;
import http.HttpClient;

import httputil.Durations;

import inject.InstanceProvider;
import inject.Memoizer;

import json.DiscriminatorMode;
import json.JsonFormat;
import json.JsonFormatImpl;
import json.JsonSettings;

import logging.LoggingInterceptor;

import modules.SerialModule;
import modules.SerialModules;

import polymorphism.PolymorphismValidator;

import rest.RestClient;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Application-wide component. Each binding has one provider field, wrapped by Memoizer.memoize. A
 * binding's dependencies are read through the other fields when get() is called.
 */
public final class AppComponentImpl extends SingletonCBase {
  /**
   * Field initializers run before the constructor body, so this is already set when the
   * constructor hands it to each SwitchingProvider.
   */
  public final AppComponentImpl selfComponent = this;

  /**
   * One class serves every binding, and the id picks the case. The casts are unchecked, so a
   * provider built with the wrong id fails with ClassCastException where its value is used, not
   * here.
   */
  public static final class SwitchingProvider<T> implements InstanceProvider<T> {
    public SwitchingProvider(AppComponentImpl appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {
        case 0:
        return (T) new AuthRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.authApi.get(), appComponent.sessionManager.get());

        // The auth endpoints get their own client without SupabaseAuthInterceptor. Using
        // okHttpClient here would form a loop: okHttpClient needs authInterceptor, which needs
        // sessionManager, which needs authApi.
        case 1: {
          LoggingInterceptor loggingInterceptor = appComponent.loggingInterceptor.get();
          JsonFormat json = appComponent.json.get();
          HttpClient.Builder clientBuilder = new HttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // The timeouts are 10 s connect and 30 s read and write, the same values case 9 uses.
          clientBuilder.connectTimeoutMillis = Durations.toMillis(10L, unit);
          clientBuilder.readTimeoutMillis = Durations.toMillis(30L, unit);
          clientBuilder.writeTimeoutMillis = Durations.toMillis(30L, unit);
          clientBuilder.interceptors.add(new ClientInterceptor());
          clientBuilder.interceptors.add(loggingInterceptor);
          HttpClient client = new HttpClient(clientBuilder);
          RestClient.Builder restBuilder = new RestClient.Builder();
          restBuilder.baseUrl("https://project.example/auth/v1/");
          restBuilder.client = client;
          ContentType contentType = ContentType.Parser.parse("application/json");
          restBuilder.converterFactories.add(new SerializationConverterFactory(contentType, new BodySerializer.FromString(json)));
          return (T) restBuilder.build().create(AuthApi.class);
        }

        case 2: {
          // The level is set to NONE after construction, yet both HTTP clients still add this same
          // instance.
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor(0);
          loggingInterceptor.level = LoggingInterceptor.Level.NONE;
          return (T) loggingInterceptor;
        }

        case 3: {
          // Derives the JSON format from the default one and validates the copied settings.
          JsonFormat from = JsonFormat.DEFAULT;
          // Every value below is copied from the default format, so the checks run against its
          // defaults.
          JsonSettings settings = from.configuration;
          boolean encodeDefaults = settings.encodeDefaults;
          boolean useArrayPolymorphism = settings.useArrayPolymorphism;
          String classDiscriminator = settings.classDiscriminator;
          DiscriminatorMode discriminatorMode = settings.classDiscriminatorMode;
          // Array polymorphism is accepted only with discriminator "type" and POLYMORPHIC mode.
          // Anything else throws IllegalArgumentException.
          if (useArrayPolymorphism) {
            if (!Objects.equals(classDiscriminator, "type")) {
              throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (discriminatorMode != DiscriminatorMode.POLYMORPHIC) {
              throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
          }
          boolean prettyPrint = settings.prettyPrint;
          String prettyPrintIndent = settings.prettyPrintIndent;
          // The indent must stay the four-space default unless pretty printing is on. Even then it
          // may hold only space, tab, CR and LF, so "\t" passes and "--" throws.
          if (!prettyPrint) {
            if (!Objects.equals(prettyPrintIndent, "    ")) {
              throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
          } else if (!Objects.equals(prettyPrintIndent, "    ")) {
            for (int i = 0; i < prettyPrintIndent.length(); i++) {
              char charAt = prettyPrintIndent.charAt(i);
              if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(prettyPrintIndent));
              }
            }
          }
          boolean decodeEnumsCaseInsensitive = settings.decodeEnumsCaseInsensitive;
          boolean allowTrailingComma = settings.allowTrailingComma;
          boolean allowStructuredMapKeys = settings.allowStructuredMapKeys;
          boolean explicitNulls = settings.explicitNulls;
          boolean coerceInputValues = settings.coerceInputValues;
          boolean allowSpecialFloatingPointValues = settings.allowSpecialFloatingPointValues;
          boolean useAlternativeNames = settings.useAlternativeNames;
          // The second and third arguments are forced to true. Every other setting is passed
          // through unchanged.
          JsonSettings configured = new JsonSettings(encodeDefaults, true, true, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, decodeEnumsCaseInsensitive, allowTrailingComma, discriminatorMode);
          SerialModule module = from.module;
          JsonFormatImpl result = new JsonFormatImpl(configured, module);
          // Polymorphic registrations are checked against the discriminator settings only when the
          // module is not the empty one.
          if (!module.equals(SerialModules.EMPTY)) {
            module.dumpTo(new PolymorphismValidator(useArrayPolymorphism, classDiscriminator));
          }
          return (T) result;
        }

        case 4:
        // SessionManager depends on authApi, which is why authApi's client must not depend on the
        // session.
        return (T) new SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.authApi.get());

        case 5:
        return (T) new TokenPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

        case 6:
        return (T) new CustomerRepositoryImpl(appComponent.dataApi.get(), appComponent.authRepository.get());

        case 7:
        // Cases 7, 12, 14 and 16 all create their API from the single RestClient built in case 8.
        return (T) appComponent.retrofit.get().create(DataApi.class);

        case 8: {
          HttpClient okHttpClient = appComponent.okHttpClient.get();
          JsonFormat json = appComponent.json.get();
          RestClient.Builder restBuilder = new RestClient.Builder();
          // The REST endpoints share okHttpClient, so their requests pass through
          // SupabaseAuthInterceptor.
          restBuilder.baseUrl("https://project.example/rest/v1/");
          restBuilder.client = okHttpClient;
          ContentType contentType = ContentType.Parser.parse("application/json");
          restBuilder.converterFactories.add(new SerializationConverterFactory(contentType, new BodySerializer.FromString(json)));
          return (T) restBuilder.build();
        }

        case 9: {
          SupabaseAuthInterceptor authInterceptor = appComponent.authInterceptor.get();
          LoggingInterceptor loggingInterceptor = appComponent.loggingInterceptor.get();
          HttpClient.Builder clientBuilder = new HttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          clientBuilder.connectTimeoutMillis = Durations.toMillis(10L, unit);
          clientBuilder.readTimeoutMillis = Durations.toMillis(30L, unit);
          clientBuilder.writeTimeoutMillis = Durations.toMillis(30L, unit);
          clientBuilder.interceptors.add(authInterceptor);
          clientBuilder.interceptors.add(loggingInterceptor);
          return (T) new HttpClient(clientBuilder);
        }

        case 10:
        return (T) new SupabaseAuthInterceptor(appComponent.sessionManager.get());

        case 11:
        return (T) new LoyaltyRepositoryImpl(appComponent.loyaltyApi.get(), appComponent.dataApi.get(), appComponent.authRepository.get());

        case 12:
        return (T) appComponent.retrofit.get().create(LoyaltyApi.class);

        case 13:
        return (T) new EmployeeRepositoryImpl(appComponent.employeeApi.get(), appComponent.authRepository.get());

        case 14:
        return (T) appComponent.retrofit.get().create(EmployeeApi.class);

        case 15:
        return (T) new RestoreAccessRepositoryImpl(appComponent.restoreAccessApi.get(), appComponent.authRepository.get());

        case 16:
        return (T) appComponent.retrofit.get().create(RestoreAccessApi.class);

        case 17:
        return (T) new AppUpdateSerializer(appComponent.json.get());

        case 18:
        // AppUpdater receives okHttpClient, so its requests also go through the auth interceptor.
        return (T) new AppUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.okHttpClient.get());

        // Only ids 0–18 are valid. Any other id means a provider was created with an unknown id.
        default: throw new AssertionError(id);
      }
    }

    public final AppComponentImpl appComponent;

    public final int id;
  }

  public final ApplicationContextModule applicationContextModule;

  public final InstanceProvider<LoggingInterceptor> loggingInterceptor;

  public final InstanceProvider<JsonFormat> json;

  public final InstanceProvider<AuthApi> authApi;

  public final InstanceProvider<SessionManager> sessionManager;

  public final InstanceProvider<AuthRepositoryImpl> authRepository;

  public final InstanceProvider<TokenPreferences> preferences;

  public final InstanceProvider<SupabaseAuthInterceptor> authInterceptor;

  public final InstanceProvider<HttpClient> okHttpClient;

  public final InstanceProvider<RestClient> retrofit;

  public final InstanceProvider<DataApi> dataApi;

  public final InstanceProvider<CustomerRepositoryImpl> customerRepository;

  public final InstanceProvider<LoyaltyApi> loyaltyApi;

  public final InstanceProvider<LoyaltyRepositoryImpl> loyaltyRepository;

  public final InstanceProvider<EmployeeApi> employeeApi;

  public final InstanceProvider<EmployeeRepositoryImpl> employeeRepository;

  public final InstanceProvider<RestoreAccessApi> restoreAccessApi;

  public final InstanceProvider<RestoreAccessRepositoryImpl> restoreAccessRepository;

  public final InstanceProvider<AppUpdateSerializer> jsonSerializer;

  public final InstanceProvider<AppUpdater> storageClient;

  /**
   * Providers are only created here, and no get() is called. The cases read fields at call time,
   * so every field must be assigned before the first get().
   */
  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    this.loggingInterceptor = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 2));
    this.json = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 3));
    this.authApi = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 1));
    this.sessionManager = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 4));
    this.authRepository = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 0));
    this.preferences = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 5));
    this.authInterceptor = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 10));
    this.okHttpClient = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 9));
    this.retrofit = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 8));
    this.dataApi = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 7));
    this.customerRepository = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 6));
    this.loyaltyApi = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 12));
    this.loyaltyRepository = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 11));
    this.employeeApi = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 14));
    this.employeeRepository = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 13));
    this.restoreAccessApi = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 16));
    this.restoreAccessRepository = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 15));
    this.jsonSerializer = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 17));
    this.storageClient = Memoizer.memoize(new SwitchingProvider<>(selfComponent, 18));

  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedBuilderImpl(selfComponent);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(0);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Empty: no value is contributed to this set.
    return Collections.<Boolean>emptySet();
  }
}
