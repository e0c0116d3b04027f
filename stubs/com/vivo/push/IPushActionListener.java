// Stand-in for vivo push's action listener (closed SDK): the switch's state, 0 on success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
