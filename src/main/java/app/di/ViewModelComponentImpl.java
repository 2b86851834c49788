/*
 * Supplies Hilt with the view models of one ViewModelComponent. Each view model is created by a
 * switching provider keyed by an id, from the SavedStateHandle held here and from singleton
 * repositories and services read off AppComponentImpl. getHiltViewModelMap hands these providers
 * to the view model factory, keyed by class name.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.rewards.CustomerDetailViewModel;
import app.employee.pin.EmployeePinViewModel;
import app.ui.actions.HomeViewModel;
import login.LoginViewModel;
import app.ui.SettingsViewModel;
import app.update.flow.UpdateViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelCBase {
  /**
   * The handle of the view model this component was built for; only CustomerDetailViewModel reads
   * it.
   */
  public final SavedStateHandle savedStateHandle;

  public final ViewModelSwitchingProvider customerDetailViewModelProvider;

  public final ViewModelSwitchingProvider employeePinViewModelProvider;

  public final ViewModelSwitchingProvider homeViewModelProvider;

  public final ViewModelSwitchingProvider loginViewModelProvider;

  public final ViewModelSwitchingProvider settingsViewModelProvider;

  public final ViewModelSwitchingProvider updateViewModelProvider;

  /**
   * The providers are not wrapped in DoubleCheck, so each get() builds a new view model. The
   * repositories inside are shared, because they come from AppComponentImpl's cached providers.
   */
  public ViewModelComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    this.customerDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 0);
    this.employeePinViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 1);
    this.homeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 2);
    this.loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 3);
    this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 4);
    this.updateViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 5);
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty because no view model here is created through assisted injection.
    return Collections.emptyMap();
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map is built on every call. The keys are class name strings, and LazyClassKeyMap
    // looks them up by Class.
    MapBuilder entries = MapBuilder.newMapBuilder(6);
    // Keys are the view models' class names.
    entries.put("app.rewards.CustomerDetailViewModel", customerDetailViewModelProvider);
    // Each key must be the exact binary class name, because LazyClassKeyMap matches a requested
    // class by its name; a string that does not match leaves that view model unfound.
    entries.put("app.employee.pin.EmployeePinViewModel", employeePinViewModelProvider);
    entries.put("app.ui.actions.HomeViewModel", homeViewModelProvider);
    entries.put("login.LoginViewModel", loginViewModelProvider);
    entries.put("app.ui.SettingsViewModel", settingsViewModelProvider);
    entries.put("app.update.flow.UpdateViewModel", updateViewModelProvider);
    // The map is built unmodifiable, so callers cannot add or replace providers.
    return LazyClassKeyMap.of(entries.build());
  }

  /**
   * Creates one view model per get() by id. Implementing dagger.internal.Provider also makes it a
   * javax.inject.Provider, so it fits the map's value type.
   */
  public static final class ViewModelSwitchingProvider<T> implements dagger.internal.Provider<T> {
    public final AppComponentImpl appComponent;

    public final ViewModelComponentImpl viewModelComponentImpl;

    public final int id;

    public ViewModelSwitchingProvider(AppComponentImpl appComponent,
        ViewModelComponentImpl viewModelComponentImpl, int id) {
      this.appComponent = appComponent;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Example: id 2 builds HomeViewModel from the same cached customer, loyalty and tenant
      // config repositories that ids 0 and 1 receive.
      switch (id) {
        case 0:
        return (T) new CustomerDetailViewModel(viewModelComponentImpl.savedStateHandle, appComponent.customerRepository.get(), appComponent.loyaltyRepository.get(), appComponent.sessionManager.get());

        case 1:
        return (T) new EmployeePinViewModel(appComponent.employeeRepository.get(), appComponent.sessionManager.get(), appComponent.tenantConfigRepository.get());

        case 2:
        return (T) new HomeViewModel(appComponent.customerRepository.get(), appComponent.loyaltyRepository.get(), appComponent.tenantConfigRepository.get());

        case 3:
        // LoginViewModel gets the same AuthRepositoryImpl that SettingsViewModel receives in case
        // 4.
        return (T) new LoginViewModel(appComponent.authRepository.get());

        case 4:
        return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.authRepository.get(), appComponent.sessionManager.get());

        case 5:
        return (T) new UpdateViewModel(appComponent.updateChecker.get(), appComponent.appUpdater.get());

        // Only ids 0 to 5 are assigned by the constructor, and any other id fails here.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Keys {
    public static final int DEFAULT = 0;
  }
}
