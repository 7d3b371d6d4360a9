/*
 * Single shared Runnable whose run does nothing, used where a callback must be passed but nothing
 * should follow.
 */
package se.dravavia.tesapp.fragments.lock.list;

final class NoOpRunnable implements Runnable {
  private static final NoOpRunnable instance = new NoOpRunnable();

  private NoOpRunnable() {  
  }

  @Override
  public void run() {   }

  public static Runnable getInstance() {  
    return instance;
  }
}
