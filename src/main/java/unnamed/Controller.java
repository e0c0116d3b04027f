/*
 * Contract for starting, stopping and asking whether the implementer is ready.
 */
package unnamed;

interface Controller {
  void start();
  void stop();
  boolean isReady();
}
