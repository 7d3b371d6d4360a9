/*
 * Fills the injected members of a MessageListFragment. create stores five providers, and each
 * injectMembers call hands them to static helpers: four go to BaseDialogFragmentMembersInjector,
 * the presenter one to LayoutFragmentMembersInjector.
 */
package se.dravavia.tesapp.fragments.messages;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ChecklistPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class MessageListFragment_MembersInjector
    implements MembersInjector<MessageListFragment> {
  /**
   * Holds the UserSession provider, which injectMembers passes to injectPreferences.
   */
  private final Provider<UserSession> messagePresenterProvider;

  private final Provider<AlarmNotifier> viewProvider;

  private final Provider<ModuleAccess> domainProvider;

  private final Provider<AnalyticsTracker> appProvider;

  /**
   * Passed to injectPresenter, for the ChecklistPresenter the fragment uses.
   */
  private final Provider<ChecklistPresenter> presenterProvider;

  @Override
  public void injectMembers(MessageListFragment instance) {
    // A null instance fails at once with a NullPointerException, before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are passed on, not their values; when get is called is left to each
    // helper.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, messagePresenterProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private MessageListFragment_MembersInjector(
      Provider<UserSession> messagePresenterProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ChecklistPresenter> presenterProvider) {
    // These asserts only run with Java assertions enabled; otherwise a null provider is stored as
    // is.
    assert messagePresenterProvider != null;
    this.messagePresenterProvider = messagePresenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on each call; the parameter order pairs each provider with its field.
   */
  public static MembersInjector<MessageListFragment> create(
      Provider<UserSession> messagePresenterProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ChecklistPresenter> presenterProvider) {
    return new MessageListFragment_MembersInjector(
        messagePresenterProvider,
        viewProvider,
        domainProvider,
        appProvider,
        presenterProvider);
  }
}
