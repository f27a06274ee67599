package ie.calbenor.fennec.samadhiyoga.views.authentication;

import dagger.internal.Binding;
import dagger.internal.Linker;

import ie.calbenor.fennec.samadhiyoga.Core;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AuthenticationController>} implementation which satisfies Dagger's
 * infrastructure requirements including:
 * <ul>
 * <li>Ownership of the field binding lifecycle
 * <li>Being a linked Binding for the linker
 * <li>Being a Provider binding for platform types
 * </ul>
 */
public final class AuthenticationController$$InjectAdapter extends Binding<AuthenticationController> implements Provider<AuthenticationController> {
  private Binding<Core> core;

  /** Constructs a new Binding with Binding's required information. */
  public AuthenticationController$$InjectAdapter() {
    // The string keys must match the class's binding keys. false marks the binding as not a
    // singleton.
    super("ie.calbenor.fennec.samadhiyoga.views.authentication.AuthenticationController", "members/ie.calbenor.fennec.samadhiyoga.views.authentication.AuthenticationController", false, AuthenticationController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Core is looked up by its key string. The field stays null until attach runs, so get()
    // depends on linking first.
    core = (Binding<Core>)linker.requestBinding("ie.calbenor.fennec.samadhiyoga.Core", AuthenticationController.class, getClass().getClassLoader());
  }

  /**
   * Add the transitive set of dependencies to a set that will be
   * iterated to link bindings/providers together at runtime.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Core is the only constructor dependency. No fields are injected, so injectMembersBindings
    // gets nothing.
    getBindings.add(core);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AuthenticationController>}.
   */
  @Override
  public AuthenticationController get() {
    // Each call builds a new controller, and each one registers itself on the bus.
    AuthenticationController result = new AuthenticationController(core.get());
    return result;
  }

}
