package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.rewards.V;
import app.employee.pin.p;
import app.ui.actions.G;
import login.n;
import app.ui.y;
import app.update.flow.i;

import inject.ClassKeyMap;
import inject.InstanceProvider;

import util.MapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Per-view-model component. It keeps the SavedStateHandle for case 0 and one provider per view
 * model.
 */
public final class ViewModelComponentImpl extends ViewModelCBase {
  public final SavedStateHandle savedStateHandle;

  public final ViewModelSwitchingProvider customerDetailViewModelProvider;

  public final ViewModelSwitchingProvider settingsViewModelProvider;

  public final ViewModelSwitchingProvider homeViewModelProvider;

  public final ViewModelSwitchingProvider profileViewModelProvider;

  public final ViewModelSwitchingProvider ordersViewModelProvider;

  public final ViewModelSwitchingProvider loyaltyViewModelProvider;

  public ViewModelComponentImpl(AppComponentImpl appComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    // Unlike the app-level fields, these providers are not memoized, so every get() builds a new
    // view model. The ids must match the cases in ViewModelSwitchingProvider.get.
    this.customerDetailViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 0);
    this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 1);
    this.homeViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 2);
    this.profileViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 3);
    this.ordersViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 4);
    this.loyaltyViewModelProvider = new ViewModelSwitchingProvider<>(appComponent, this, 5);
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map is built on every call. The raw types let string keys stand where Class keys are
    // declared, and ClassKeyMap wraps the result.
    MapBuilder mapBuilder = new MapBuilder(1);
    Map entries = (LinkedHashMap) mapBuilder.entries;
    // Keys are the view models' class names.
    entries.put("f2.V", customerDetailViewModelProvider);
    entries.put("g2.p", settingsViewModelProvider);
    entries.put("h2.G", homeViewModelProvider);
    entries.put("i2.n", profileViewModelProvider);
    entries.put("j2.y", ordersViewModelProvider);
    entries.put("k2.i", loyaltyViewModelProvider);
    // The map is wrapped unmodifiable, so callers cannot add or replace providers.
    Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    return new ClassKeyMap<>(map);
  }

  public static final class ViewModelSwitchingProvider<T> implements InstanceProvider<T> {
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
      switch (id) {
        case 0:
        // This is the only view model that receives the component's SavedStateHandle.
        return (T) new V(viewModelComponentImpl.savedStateHandle, appComponent.customerRepository.get(), appComponent.loyaltyRepository.get(), appComponent.preferences.get());

        case 1:
        return (T) new p(appComponent.employeeRepository.get(), appComponent.preferences.get(), appComponent.restoreAccessRepository.get());

        case 2:
        return (T) new G(appComponent.customerRepository.get(), appComponent.loyaltyRepository.get(), appComponent.restoreAccessRepository.get());

        case 3:
        return (T) new n(appComponent.authRepository.get());

        case 4:
        return (T) new y(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.authRepository.get(), appComponent.preferences.get());

        case 5:
        return (T) new i(appComponent.jsonSerializer.get(), appComponent.storageClient.get());

        // Only ids 0–5 are valid. Any other id means a provider was created with an unknown id.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Keys {
    public static final int DEFAULT = 0;
  }
}
