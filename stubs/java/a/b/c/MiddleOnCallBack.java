/*
 * Stand-in for the channel ad layer's callback for exit and other results.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean confirmed);

    void FiveOnSet(String context, boolean flag);
}
