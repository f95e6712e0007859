package com.vallerex.mdp.generated;

import com.vallerex.mdp.client.RemoteProxy;

public class ResourcesProxy  extends RemoteProxy implements IResources{

  public ResourcesProxy(int instanceId){
    //Create proxy with ResourcesDescription and the instanceId
    super(new ResourcesDescription(), instanceId);
  }
    
}
