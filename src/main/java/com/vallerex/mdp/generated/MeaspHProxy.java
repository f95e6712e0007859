package com.vallerex.mdp.generated;

import com.vallerex.mdp.client.RemoteProxy;

public class MeaspHProxy  extends RemoteProxy implements IMeaspH{

  public MeaspHProxy(int instanceId){
    //Create proxy with MeaspHDescription and the instanceId
    super(new MeaspHDescription(), instanceId);
  }
    
}
