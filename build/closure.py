#!/usr/bin/env python3
"""Prints the kept-out files that the given files reach through their imports and same-package names
(paths relative to src/main/java), so that a cycle of files can be tried together:
  python3 build/fixpoint.py --try $(python3 build/closure.py com/example/chatbird/app/AppApplication.kt)
"""
import os,re,sys
src='src/main/java/'
MARK="# --- does not compile yet"
lines=open('build/kept-out.txt').read().split('\n')
i=[k for k,l in enumerate(lines) if l.startswith(MARK)][0]
kept=set(l.strip() for l in lines[i+1:] if l.strip())
# index: fqcn -> file
idx={}
for root,_,fs in os.walk(src):
    for f in fs:
        p=os.path.join(root,f)[len(src):]
        pkg=os.path.dirname(p).replace('/','.')
        name=f.rsplit('.',1)[0]
        idx[pkg+'.'+name]=p
def deps(p):
    t=open(src+p,encoding='utf-8',errors='replace').read()
    out=set()
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)',t,re.M):
        q=m.group(1)
        while q:
            if q in idx: out.add(idx[q]); break
            q=q.rsplit('.',1)[0] if '.' in q else ''
    out.update(idx[q] for q in re.findall(r"\b((?:[a-z]\w*\.)+[A-Z]\w*)", t) if q in idx)  # fully qualified names (bindings name custom views so)
    # same-package references
    d=os.path.dirname(p)
    for f in os.listdir(src+d):
        n=f.rsplit('.',1)[0]
        if re.search(r'\b'+re.escape(n)+r'\b',t): out.add(d+'/'+f)
    return out
todo=list(sys.argv[1:]); seen=set(todo)
while todo:
    p=todo.pop()
    for q in deps(p):
        if q in kept and q not in seen:
            seen.add(q); todo.append(q)
print(len(seen),file=sys.stderr)
print('\n'.join(sorted(seen)))
