/*
 * Declares plain accessors on lettered fields of three kinds: int, String and boolean. Fields A to
 * E take setters, while getters exist for B, C, D, E and for further letters that have no setter,
 * so most fields are only written or only read through this interface.
 */
package io.realm;

public interface RealmFieldAccessInterface {
    public void setIntegerA(int integerA);
    public void setStringA(String stringA);
    public void setBooleanA(boolean booleanA);
    public String getStringB();
    public void setIntegerB(int integerB);
    public void setStringB(String stringB);
    public void setBooleanB(boolean booleanB);
    public String getStringC();
    public void setStringC(String stringC);
    public void setBooleanC(boolean booleanC);
    public String getStringD();
    public void setStringD(String stringD);
    public void setBooleanD(boolean booleanD);
    public void setStringE(String stringE);
    public void setBooleanE(boolean booleanE);
    /**
     * Among the boolean fields, only E has both a setter and a getter here.
     */
    public boolean isBooleanE();
    public boolean isBooleanF();
    public boolean isBooleanG();
    public String getStringH();
    public int getIntegerJ();
    public int getIntegerK();
    public boolean isBooleanL();
    public String getStringM();
    public boolean isBooleanN();
}
