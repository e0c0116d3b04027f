package unnamed;

/**
 * Collection of convenience numeric constants
 */
public interface NumericConstants {
    int VALUE_1 = 1;
    int VALUE_11 = 11;

    int VALUE_2 = 2;
    int VALUE_12 = 12;
    int VALUE_3 = 3;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_6 = 6;
}
