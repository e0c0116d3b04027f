package unnamed;

interface StatusCallback {
    int STATE_ONE_VALUE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;

    void onStateChanged(int step);
}
