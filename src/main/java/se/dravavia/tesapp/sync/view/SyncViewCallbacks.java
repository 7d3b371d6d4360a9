package se.dravavia.tesapp.sync.view;

/**
 * View states for a sync screen: empty, showing items, or in progress.
 */
public interface SyncViewCallbacks
{
  public abstract void showEmpty();

    public abstract void showItems();

    public abstract void showProgress();
}
