package com.vallerex.mdp.generated;

import com.vallerex.mdp.client.RemoteProxy;

public class MeasUProxy  extends RemoteProxy implements IMeasU{

  public MeasUProxy(int instanceId){
    //Create proxy with MeasUDescription and the instanceId
    super(new MeasUDescription(), instanceId);
  }
    
}
