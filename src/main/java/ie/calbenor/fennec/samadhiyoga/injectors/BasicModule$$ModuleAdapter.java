package ie.calbenor.fennec.samadhiyoga.injectors;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.models.Branch;
import ie.calbenor.fennec.samadhiyoga.models.User;

import javax.inject.Provider;

/**
 * Module adapter that registers the bindings of {@link BasicModule}.
 *
 * @see BasicModule
 * @generated
 */
public final class BasicModule$$ModuleAdapter extends ModuleAdapter<BasicModule> {
  private static final String[] INJECTS = {
      "members/ie.calbenor.fennec.samadhiyoga.views.namespace.NamespaceView",
      "members/ie.calbenor.fennec.samadhiyoga.views.splash.SelectBranchDialog",
      "members/ie.calbenor.fennec.samadhiyoga.views.authentication.AuthenticationView",
      "members/ie.calbenor.fennec.samadhiyoga.views.dashboard.DashBoardView",
      "members/ie.calbenor.fennec.samadhiyoga.views.profile.ProfileView",
      "members/ie.calbenor.fennec.samadhiyoga.views.profile.fragments.Notifications",
      "members/ie.calbenor.fennec.samadhiyoga.views.dashboard.fragments.EventList",
      "members/ie.calbenor.fennec.samadhiyoga.conversations.ChatActivity",
      "members/ie.calbenor.fennec.samadhiyoga.views.dashboard.fragments.EventDates$ClassDatesAdapter",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public BasicModule$$ModuleAdapter() {
    super(BasicModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, BasicModule module) {
    map.contributeProvidesBinding("ie.calbenor.fennec.samadhiyoga.Core", new ProvideCoreProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("ie.calbenor.fennec.samadhiyoga.models.Branch", new ProvideCurrentBranchProvidesAdapter(module));
    map.contributeProvidesBinding("ie.calbenor.fennec.samadhiyoga.models.User", new ProvidesCurrentUserProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvidesInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ProvideInputMethodManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<InputMethodManager>} which implements
   * {@link Provider#get()} by invoking a {@code @Provides}-annotated method on
   * the module.
   */
  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager>
      implements Provider<InputMethodManager> {
    private final BasicModule module;

    public ProvideInputMethodManagerProvidesAdapter(BasicModule module) {
      super("android.view.inputmethod.InputMethodManager", false, "ie.calbenor.fennec.samadhiyoga.injectors.BasicModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public InputMethodManager get() {
      return module.provideInputMethodManager();
    }
  }

  /**
   * A {@code Binding<LayoutInflater>} which implements
   * {@link Provider#get()} by invoking a {@code @Provides}-annotated method on
   * the module.
   */
  public static final class ProvidesInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater>
      implements Provider<LayoutInflater> {
    private final BasicModule module;

    public ProvidesInflaterProvidesAdapter(BasicModule module) {
      super("android.view.LayoutInflater", false, "ie.calbenor.fennec.samadhiyoga.injectors.BasicModule", "providesInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LayoutInflater get() {
      return module.providesInflater();
    }
  }

  /**
   * A {@code Binding<User>} which implements
   * {@link Provider#get()} by invoking a {@code @Provides}-annotated method on
   * the module.
   */
  public static final class ProvidesCurrentUserProvidesAdapter extends ProvidesBinding<User>
      implements Provider<User> {
    private final BasicModule module;

    public ProvidesCurrentUserProvidesAdapter(BasicModule module) {
      super("ie.calbenor.fennec.samadhiyoga.models.User", false, "ie.calbenor.fennec.samadhiyoga.injectors.BasicModule", "providesCurrentUser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public User get() {
      return module.providesCurrentUser();
    }
  }

  /**
   * A {@code Binding<Branch>} which implements
   * {@link Provider#get()} by invoking a {@code @Provides}-annotated method on
   * the module.
   */
  public static final class ProvideCurrentBranchProvidesAdapter extends ProvidesBinding<Branch>
      implements Provider<Branch> {
    private final BasicModule module;

    public ProvideCurrentBranchProvidesAdapter(BasicModule module) {
      super("ie.calbenor.fennec.samadhiyoga.models.Branch", false, "ie.calbenor.fennec.samadhiyoga.injectors.BasicModule", "provideCurrentBranch");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Branch get() {
      return module.provideCurrentBranch();
    }
  }

  /**
   * A {@code Binding<SharedPreferences>} which implements
   * {@link Provider#get()} by invoking a {@code @Provides}-annotated method on
   * the module.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final BasicModule module;

    public ProvideSharedPreferencesProvidesAdapter(BasicModule module) {
      super("android.content.SharedPreferences", false, "ie.calbenor.fennec.samadhiyoga.injectors.BasicModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  /**
   * A {@code Binding<Core>} which implements
   * {@link Provider#get()} by invoking a {@code @Provides}-annotated method on
   * the module.
   */
  public static final class ProvideCoreProvidesAdapter extends ProvidesBinding<Core>
      implements Provider<Core> {
    private final BasicModule module;

    public ProvideCoreProvidesAdapter(BasicModule module) {
      super("ie.calbenor.fennec.samadhiyoga.Core", true, "ie.calbenor.fennec.samadhiyoga.injectors.BasicModule", "provideCore");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Core get() {
      return module.provideCore();
    }
  }
}
