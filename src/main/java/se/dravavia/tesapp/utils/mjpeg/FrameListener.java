/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package se.dravavia.tesapp.utils.mjpeg;

public interface FrameListener {

}
