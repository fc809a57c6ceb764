/*
 * Stand-in for the channel ad layer's rewarded-video callback.
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean rewarded);
}
